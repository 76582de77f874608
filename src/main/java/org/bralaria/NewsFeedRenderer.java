/*
 * Feed continuation that inflates one news row per loaded item into the container. It gives each
 * row the item's description and builds MelteVan.pendingName from all the descriptions. Row
 * backgrounds alternate between transp1 and transp2.
 */
package org.bralaria;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scoreloop.client.android.core.addon.RSSFeed.Continuation;
import com.scoreloop.client.android.core.addon.RSSItem;

import java.util.List;

import meltevan.MelteVan;

class NewsFeedRenderer implements Continuation {
	private final LayoutInflater inflater;
	private final MelteVanActivity activity;
	private final LinearLayout container;

	NewsFeedRenderer(LayoutInflater layoutinflater,
			MelteVanActivity activity, LinearLayout linearlayout) {
		this.inflater = layoutinflater;
		this.activity = activity;
		container = linearlayout;
		firstRow = true;
	}

	/**
	 * True when the next row gets transp1. As an instance field, it keeps the alternation going
	 * across repeated loads.
	 */
	private boolean firstRow;

	@Override
	public void withLoadedFeed(List<RSSItem> list, Exception exception) {
		// On a load error no rows are added and pendingName is left unchanged.
		if (exception != null)
			return;
		for (RSSItem rssitem : list) {
			// newsll serves only as the layout parent for layout params; attachToRoot is false,
			// and the row is added to container below.
			LinearLayout linearlayout = (LinearLayout) inflater.inflate(
					R.layout.newsitem, 
					(LinearLayout) activity.findViewById(R.id.newsll), false);
			// rows alternate between the two background colours
			if (firstRow) {
				linearlayout.setBackgroundResource(R.color.transp1);
				firstRow = false;
			} else {
				linearlayout.setBackgroundResource(R.color.transp2);
				firstRow = true;
			}
			TextView textview = (TextView) linearlayout.findViewById(R.id.newstext);
			if (rssitem != null)
				textview.setText(rssitem.getDescription());
			// Descriptions are joined with no separator, so "A" followed by "B" gives "AB".
			if (MelteVan.pendingName == null)
				MelteVan.pendingName = rssitem
						.getDescription();
			else
				MelteVan.pendingName = new StringBuilder(
						MelteVan.pendingName).append(
						rssitem.getDescription()).toString();
			container.addView(linearlayout);
		}
	}
}
