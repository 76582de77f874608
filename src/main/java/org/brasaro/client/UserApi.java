package org.brasaro.client;

import org.fenvatro.data.Session;
import org.fenvatro.model.User;
import org.fenvatro.server.connection.NewInteger;

public interface UserApi {

    public Session login(String userName, String password, String hw);

    public User findUser(String email, String name);

    public User registerUser(User user);

    public NewInteger getUserLogins(int counter);

    public User saveUser(User User);
}
