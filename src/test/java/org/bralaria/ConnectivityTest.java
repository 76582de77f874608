package org.bralaria;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.badlogic.gdx.utils.l;
import meltevan.MelteVan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The connectivity watch: started without a network the game stays offline; once the network is back it logs in */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

	@Test
	public void offlineAtTheStartTheTitleFindsTheNetworkBackAndLogsIn() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network at all, rather than a disconnected one.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		l.B = false; // as OpenFeintApplication finds it without a network
		Launcher.start();
		// After the dialog and loading, the game is still offline with no client session.
		Launcher.steps("tap Accept;wait 8");
		assertFalse(l.B);
		assertNull(MelteVan.socialSession.getClientSession());

		// Wi-Fi connected again.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Taps through the title screens; on the way the title notices the network and logs in.
		Launcher.steps("tap 400 240;wait 4;tap 400 240;wait 2;tap 400 240;wait 2;tap 400 240;wait 2");
		assertTrue(l.B);
		assertNotNull(MelteVan.socialSession.getClientSession());
		// btnKing7 shows the menu was reached.
		assertNotNull(Launcher.find("btnKing7"));
	}

	@Test
	public void theNetworkLostTheGameIsOffline() throws Exception {
		Launcher.toTheMenu();
		assertTrue(l.B);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		com.badlogic.gdx.utils.i.i.a(); // the check the game makes before it loads lists or shows an ad
		assertFalse(l.B);
	}
}
