package org.fenvatro.server.connection;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A serializable list of HOFElement rows that makes up one hall-of-fame result.
 */
public class HallOfFame extends ArrayList<HOFElement> implements Serializable{

}
