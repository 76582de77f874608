/*
 * Submits universal data records and fetches news and dynamic image lists for a group.
 */
package org.brasaro.client.serverManager;

import org.fenvatro.data.UniversalData;
import org.fenvatro.server.connection.NewsList;
import org.brasaro.client.JsonClient;
import org.brasaro.client.NewsApi;

public class MiscClient implements NewsApi{
    @Override
    public final synchronized UniversalData submit(UniversalData universalData) {
        return JsonClient.postJson(UniversalData.class, universalData, RestClient.BASE_URL+"misc/createuniversaldata");
    }

    @Override
    public final NewsList getDynamicImages(int groupId) {
        // Both lookups decode into NewsList; they differ only in endpoint and in getNewsRange's
        // amount limit.
        return RestClient.getInstance().getAccept(RestClient.BASE_URL+"misc/getdynamicimages?groupId="+groupId,NewsList.class,"application/json");
    }

    @Override
    public final NewsList getNewsRange(int groupId, int amount) {
        return RestClient.getInstance().getAccept(RestClient.BASE_URL+"misc/getnews?groupId="+groupId+"&amount="+amount,NewsList.class,"application/json");
    }
}
