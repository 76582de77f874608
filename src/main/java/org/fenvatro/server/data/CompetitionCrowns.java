package org.fenvatro.server.data;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A HashMap from an Integer key to a list of Integer values.
 */
public class CompetitionCrowns extends HashMap<Integer, ArrayList<Integer>> {

}
