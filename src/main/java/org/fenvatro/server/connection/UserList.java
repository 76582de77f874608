package org.fenvatro.server.connection;

import java.io.Serializable;
import java.util.ArrayList;

import org.fenvatro.model.User;

/**
 * A serializable list of User objects.
 */
public class UserList extends ArrayList<User> implements Serializable {

}
