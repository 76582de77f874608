package org.fenvatro.server.connection;

import java.util.ArrayList;

/**
 * An ArrayList of Integer values used as a typed list result.
 */
public class IntegerList extends ArrayList<Integer> {

    public IntegerList() {
        super();
    }

}
