package org.brasaro.client;

import org.fenvatro.model.UGroup;
import org.fenvatro.model.User;

public interface GroupApi {

    public UGroup findGroup(String groupName, String passwordHash);

    public void addUserToGroup(UGroup savedGroup, User savedUser);
}
