/*
 * Ends a play session. It sends the trimmed comment from the info dialog when that comment is
 * non-empty and l.B is true. It then posts a finish message with the seconds played, marks the
 * game finished and posts an ExitTask to the activity's handler.
 */
package org.bralaria;

import android.widget.EditText;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;
import meltevan.MelteVan;
import org.brasaro.client.ClientRegistry;
import org.brasaro.client.NewsApi;

class FinishSubmitTask implements ar {
	FinishSubmitTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		NewsApi newsapi = ClientRegistry.newsApi;

		com.scoreloop.client.android.ui.b.b();
		String string = ((EditText) activity.infoDialog
				.findViewById(R.id.comment)).getText()
				.toString().trim();
		if (string.length() > 0 && l.B)
			MelteVan.instance
					.postMessage("comment", string);
		// The long cast truncates toward zero, so 125,900 ms elapsed reports 125 seconds.
		long seconds = (long) ((System.currentTimeMillis() - MelteVan.startTime) / 1000.0);
		MelteVan.instance.postMessage("finish",
				new StringBuilder("secs played:").append(seconds).toString());
		activity.game.finished = true;
		com.scoreloop.client.android.ui.b.b();
		activity.handler.post(new ExitTask(this, activity));
	}

}
