/*
 * Contract for looking up a group by a type and value pair, and for adding a user to a group.
 */
package org.brasaro.client;

import org.fenvatro.model.UGroup;
import org.fenvatro.model.User;

public interface GroupApi {

    public UGroup findGroup(String type, String typevalue);

    public void addUserToGroup(UGroup group, User user);
}
