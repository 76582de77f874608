// Stand-in for Scoreloop: the news feed, named only as the callbacks' parameter.
package com.scoreloop.client.android.core.addon;

import java.util.List;

public class RSSFeed {

	public interface Policy {
		void collectItems(RSSFeed feed, List<RSSItem> items, List<RSSItem> collected);
	}

	public interface Continuation {
		void withLoadedFeed(List<RSSItem> items, Exception failure);
	}
}
