/*
 * Contract for submitting generic data and for fetching news or dynamic images for a group, each
 * list holding UData items.
 */
package org.brasaro.client;

import org.fenvatro.data.UniversalData;
import org.fenvatro.server.connection.NewsList;

public interface NewsApi {

    public UniversalData submit(UniversalData data);

    public NewsList getDynamicImages(int groupId);

    public NewsList getNewsRange(int groupId, int amount);

}
