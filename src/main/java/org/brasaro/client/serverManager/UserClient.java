/*
 * Logs in, looks up users, reads login counts, and saves or creates users against the server's
 * user/ endpoints. login decodes the reply straight into a ClientSession and then calls
 * reloadDaily on it. That call in turn uses ClientRegistry's server and user APIs to load the
 * daily competition and the login count. Reads go through RestClient, while saving and creating
 * POST JSON through JsonClient.
 */
package org.brasaro.client.serverManager;

import org.fenvatro.data.Session;
import org.fenvatro.model.User;
import org.fenvatro.server.connection.NewInteger;
import org.fenvatro.server.connection.NewsList;
import org.brasaro.client.JsonClient;
import org.brasaro.client.UserApi;

public class UserClient implements UserApi{
    public static NewsList cachedNews = null;

    @Override
    public final Session login(String user, String password, String groupName)  {
        // All three values are URL-encoded, since user names, passwords and group names may
        // contain characters that would break the query.
        ClientSession session = RestClient.getInstance().getAccept(RestClient.BASE_URL+"user/login?username="+java.net.URLEncoder.encode(user)+"&password="+java.net.URLEncoder.encode(password)+"&groupName="+java.net.URLEncoder.encode(groupName), ClientSession.class,"application/json");
        try {
            // If the login request returned null, because of offline mode or a failure, this call
            // throws; the exception is caught, and null is returned as the session.
            session.reloadDaily();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return session;
    }

    @Override
    public final User findUser(String type, String typevalue) {
        return RestClient.getInstance().get(RestClient.BASE_URL+"user/getuserbytype?type="+type+"&typevalue="+java.net.URLEncoder.encode(typevalue),User.class);
    }
    @Override
    public final NewInteger getUserLogins(int userId) {
        NewInteger newInteger = null;
        try {
            newInteger = RestClient.getInstance().getAccept(RestClient.BASE_URL+"user/get_user_logins?userid=" + userId, NewInteger.class, "application/json");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newInteger;
    }
    @Override
    public final User saveUser(User user) {
        // Both saveUser and registerUser POST the whole user and return the User decoded from the
        // server's reply.
        return JsonClient.postJson(User.class, user, RestClient.BASE_URL+"user/update");
    }

    @Override
    public final User registerUser(User user){
        return JsonClient.postJson(User.class, user, RestClient.BASE_URL+"user/create");
    }
}
