/*
 * Builds each info activity, checks that its WebView last loaded the expected page, and checks
 * that the back button finishes the activity; one helper serves both activities.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	private void opensPageAndBackFinishes(Class<? extends Activity> type, String url) {
		// setup() runs the activity through create, start and resume, so the page load has
		// happened before the URL is checked.
		Activity activity = Robolectric.buildActivity(type).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
		activity.findViewById(R.id.infobackToWood).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void infoAndTwitterOpenTheirPageAndBackFinishes() {
		opensPageAndBackFinishes(InfoActivity.class, "http://www.studio.example/?page_id=23");
		opensPageAndBackFinishes(TwitterActivity.class, "http://twitter.com/studio_example");
	}
}
