/*
 * Callback held by an AdManager that reports a received ad. Only while l.B is true, it builds a
 * UniversalData record of type AD and submits it through the news API.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;
import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

class AdFoundTracker implements ar {
	final AdManager owner;

	AdFoundTracker(AdManager adManager) {
		owner = adManager;
	}

	@Override
	public final void a() {
		if (l.B) {
			UniversalData universaldata = new UniversalData();
			universaldata.setType("AD");
			universaldata.setExtra1("GOT AD! YEAH");
			ClientRegistry.newsApi.submit(universaldata);
		}
	}
}
