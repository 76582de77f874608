// Stand-in for Scoreloop: what a news feed tells whoever watches it.
package com.scoreloop.client.android.core.addon;

public interface RSSFeedObserver {
	void feedDidReceiveNextItem(RSSFeed feed, RSSItem item);

	void feedDidRequestNextItem(RSSFeed feed);

	void feedDidFailToReceiveNextItem(RSSFeed feed, Exception failure);
}
