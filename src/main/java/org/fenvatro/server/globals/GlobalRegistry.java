/*
 * Static registry of global names, with a map from a name to an index.
 */
package org.fenvatro.server.globals;

import java.util.HashMap;

public class GlobalRegistry {

    /**
     * The map reference is final but the map itself can still change; it starts empty, and nothing
     * here fills it.
     */
    public static final HashMap<String, Integer> globalIndex = new HashMap<String, Integer>();
    public static final String[] globalNames = {"global_longjump", "global_millrun", "global_hedge", "global_slingrun", "global_sprint", "global_slinghot", "global_cross", "global_seven"};

}
