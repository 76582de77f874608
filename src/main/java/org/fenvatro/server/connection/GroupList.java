package org.fenvatro.server.connection;

import java.io.Serializable;
import java.util.ArrayList;

import org.fenvatro.model.UGroup;

/**
 * An ArrayList of groups that is also marked Serializable.
 */
public class GroupList extends ArrayList<UGroup> implements Serializable {
}
