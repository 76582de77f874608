/*
 * Contract for user accounts: logging in to a group to get a Session, finding, registering and
 * saving users, and reading a user's login count.
 */
package org.brasaro.client;

import org.fenvatro.data.Session;
import org.fenvatro.model.User;
import org.fenvatro.server.connection.NewInteger;

public interface UserApi {

    public Session login(String userName, String password, String groupName);

    public User findUser(String type, String typevalue);

    public User registerUser(User user);

    public NewInteger getUserLogins(int userId);

    public User saveUser(User user);
}
