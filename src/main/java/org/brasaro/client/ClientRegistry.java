/*
 * Holds one process-wide, swappable implementation of each client interface, plus two global mode
 * flags, so other code reaches the server through these static fields.
 */
package org.brasaro.client;

import org.brasaro.client.serverManager.EventClient;
import org.brasaro.client.serverManager.GroupClient;
import org.brasaro.client.serverManager.MiscClient;
import org.brasaro.client.serverManager.UserClient;

public class ClientRegistry {
    public static ServerApi serverApi;
    public static GroupApi groupApi;
    public static UserApi userApi;
    public static NewsApi newsApi;
    public static boolean debugMode = false;
    public static boolean offlineMode = false;

    static {
        // The static initializer binds each interface to its concrete client once, on first use of
        // the class; the fields are public and not final, so a caller can replace one later.
        serverApi = new EventClient();
        groupApi = new GroupClient();
        userApi = new UserClient();
        newsApi = new MiscClient();

    }

}
