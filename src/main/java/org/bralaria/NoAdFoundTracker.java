/*
 * Callback held by an AdManager that reports that no ad was found. Only while l.B is true, it
 * builds a UniversalData record of type AD and submits it through the news API.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;
import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

class NoAdFoundTracker implements ar {
	final AdManager owner;

	NoAdFoundTracker(AdManager adManager) {
		owner = adManager;
	}

	@Override
	public final void a() {
		if (l.B) {
			UniversalData universaldata = new UniversalData();
			universaldata.setType("AD");
			universaldata.setExtra1("MOBFOX NO AD FOUND");
			ClientRegistry.newsApi.submit(universaldata);
		}
	}
}
