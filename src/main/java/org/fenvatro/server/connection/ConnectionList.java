/*
 * Base for list types that pair their elements with an array of classes, which each subclass
 * supplies through getClassMapping.
 */
package org.fenvatro.server.connection;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class ConnectionList<T> extends ArrayList<T> implements Serializable {
    public abstract Class[] getClassMapping();
}
