/*
 * These Robolectric tests check achievements earned in play and the records that the stub
 * GameServer receives for them. The first test turns the network off while jumping over 5 m, then
 * restores it and jumps again to see the award message arrive exactly once. The second test adds a
 * top score for mode 6 to the client session and forces the challenge timer, so the world champion
 * achievement is checked on the next frame.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.scoreloop.client.android.core.model.Session;
import gameserver.GameServer;
import java.lang.reflect.Field;
import meltevan.MelteVan;
import meltevan.starter.LongJumpGameState;
import org.brasaro.client.serverManager.ClientSession;
import org.fenvatro.data.UniversalData;
import org.fenvatro.model.competition.Score;
import org.fenvatro.server.globals.GlobalRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Achievements earned in play (J21) and their messages to the game server (J28) */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

	/**
	 * This counts the records of the given type whose user1 is the current Scoreloop session's
	 * user, so records for other users are ignored.
	 */
	private static int received(String type) {
		int count = 0;
		for (UniversalData data : GameServer.received)
			if (data.getType().equals(type) && data.getUser1().equals(Session.getCurrentSession().getUser().getIdentifier())) count++;
		return count;
	}

	@Test
	public void aJumpOver5mIsAwardedOnceAndItsMessageWaitsOfflineUntilTheServerAnswers() throws Exception {
		LongJumpGameState jump = LongJumpTest.toTheLongJump();
		// The active network is swapped for a disconnected WiFi one, and the online info is kept
		// so it can be restored later.
		ConnectivityManager connectivity = (ConnectivityManager) Launcher.controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		LongJumpTest.run(jump, true);
		// The pattern accepts a shown score from 5 up to 19 with decimals, for example [Score
		// 7.42].
		assertTrue(Launcher.screen(), Launcher.screen().matches("(?s).*\\[Score ([5-9]|1\\d)\\.\\d+\\].*")); // over 5 m
		assertTrue(com.scoreloop.client.android.ui.b.a().b("org.tt.ls.greater5"));
		// While offline, the game server has received nothing for the award.
		assertEquals(0, received("award-org.tt.ls.greater5"));

		shadowOf(connectivity).setActiveNetworkInfo(online);
		Launcher.step("tap btnAgain");
		Launcher.step("wait 5");
		LongJumpTest.run(jump, true);
		Launcher.step("wait 1");
		// After going online and jumping again, exactly one record must have arrived, so the award
		// is not sent twice.
		assertEquals(1, received("award-org.tt.ls.greater5"));
	}

	@Test
	public void theWorldChampionOfADisciplineIsAwardedItsAchievement() throws Exception {
		Launcher.toTheMenu();
		ClientSession session = MelteVan.socialSession.getClientSession();
		// Both values are set to 1e9 so that no other score in mode 6 can rank above it.
		Score score = new Score(); // the best of all in mode 6
		score.setValue1(1e9);
		score.setValue2(1e9);
		score.setUser(session.getSessionUser());
		score.addContext("MODE", 6);
		session.addScore(GlobalRegistry.globalNames[6], score);
		Field timer = MelteVan.class.getDeclaredField("challengeTimer");
		timer.setAccessible(true);
		// setFloat with null works because challengeTimer is a static float; it is private, so
		// setAccessible is needed first.
		timer.setFloat(null, 0); // the server is asked at the next frame
		Launcher.step("wait 1");
		assertTrue(com.scoreloop.client.android.ui.b.a().b("org.tt.w.6"));
	}
}
