// Stand-in for Scoreloop: one news feed entry.
package com.scoreloop.client.android.core.addon;

public class RSSItem {
	private String description;

	/**
	 * Always null here, because nothing sets the description.
	 */
	public String getDescription() {
		return description;
	}
}
