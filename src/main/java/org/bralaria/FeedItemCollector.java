/*
 * Feed policy that appends every item of the given list to the collected list. It does nothing
 * when either list is null.
 */
package org.bralaria;

import com.scoreloop.client.android.core.addon.RSSFeed;
import com.scoreloop.client.android.core.addon.RSSFeed.Policy;
import com.scoreloop.client.android.core.addon.RSSItem;

import java.util.List;

class FeedItemCollector implements Policy {
	@Override
	public void collectItems(RSSFeed rssfeed, List<RSSItem> list, List<RSSItem> collected) {
		if (collected != null && list != null)
			collected.addAll(list);
	}
}
