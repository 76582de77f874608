package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.scoreloop.client.android.core.model.Session;
import gameserver.GameServer;
import meltevan.starter.LongJumpGameState;
import org.fenvatro.data.UniversalData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Achievements earned in play (J21) and their messages to the game server (J28) */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

	private static int received(String type) {
		int count = 0;
		for (UniversalData data : GameServer.received)
			if (data.getType().equals(type) && data.getUser1().equals(Session.getCurrentSession().getUser().getIdentifier())) count++;
		return count;
	}

	@Test
	public void aJumpOver5mIsAwardedOnceAndItsMessageWaitsOfflineUntilTheServerAnswers() throws Exception {
		LongJumpGameState jump = LongJumpTest.toTheLongJump();
		ConnectivityManager connectivity = (ConnectivityManager) Launcher.controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		LongJumpTest.run(jump, true);
		assertTrue(Launcher.screen(), Launcher.screen().matches("(?s).*\\[Score ([5-9]|1\\d)\\.\\d+\\].*")); // over 5 m
		assertTrue(com.scoreloop.client.android.ui.b.a().b("org.tt.ls.greater5"));
		assertEquals(0, received("award-org.tt.ls.greater5"));

		shadowOf(connectivity).setActiveNetworkInfo(online);
		Launcher.step("tap btnAgain");
		Launcher.step("wait 5");
		LongJumpTest.run(jump, true);
		Launcher.step("wait 1");
		assertEquals(1, received("award-org.tt.ls.greater5"));
	}
}
