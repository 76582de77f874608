/*
 * Looks up groups by a type and value pair and adds users to groups through the shared RestClient.
 */
package org.brasaro.client.serverManager;

import org.fenvatro.model.UGroup;
import org.fenvatro.model.User;
import org.brasaro.client.GroupApi;

public class GroupClient implements GroupApi{
    @Override
    public final UGroup findGroup(String type, String typevalue) {
        return RestClient.getInstance().get(RestClient.BASE_URL+"group/getgroupbytype?type="+type+"&typevalue="+java.net.URLEncoder.encode(typevalue),UGroup.class);
    }

    @Override
    public final void addUserToGroup(UGroup group, User user) {
        // Both ids are needed for the URL, so a null argument fails at once with a message naming
        // both, rather than with a NullPointerException.
        if(group == null || user == null)
            throw new RuntimeException("Tried to add user to group with User:"+user+" grp:"+group);
        // The body is an empty string, which RestClient serializes to JSON as a quoted empty
        // string.
        RestClient.getInstance().putAccept(RestClient.BASE_URL+"group/addusertogroup/groupId/"+group.getId()+"/userid/"+user.getId(),"","application/json");
    }
}
