/*
 * Checks where a long-jump score goes and how it is ranked. Other users' scores go to Scoreloop
 * through ScoreController while the player's session is swapped out; then a real jump is played.
 * The after-game lists on screen are read, along with the game server's global_longjump
 * competition. The history ordering is tested on PersistData alone, and the reload test counts the
 * ScoreRangeLoader messages still queued on the main looper.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import android.os.Looper;
import android.os.Message;
import java.lang.reflect.Field;
import java.util.Arrays;
import meltevan.starter.LongJumpGameState;
import org.brasaro.client.ClientRegistry;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.server.connection.ScoreList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import social.ISocialSession$HistoryScore;
import social.PersistData;

/** A jump's score goes to the game server and the local history; the lists after the game rank it among the others' */
@RunWith(RobolectricTestRunner.class)
public class HighscoresTest {

	/** a long jump of another Scoreloop user, sent from their own device */
	private static void jumpedOnAnotherDevice(String name, double metres) throws Exception {
		// With the static field set to null, the login set below goes to whatever session
		// getCurrentSession returns then, not to the player's saved in mine.
		Field current = Session.class.getDeclaredField("currentSession");
		current.setAccessible(true);
		Object mine = Session.getCurrentSession();
		current.set(null, null);
		Session.getCurrentSession().getUser().setLogin(name);
		Score score = new Score(metres, null);
		// The minor result is 32000 plus the distance: 9.5 m gives 32009.5.
		score.setMinorResult(32000 + metres); // as JumpSuccessState sends it
		score.setMode(0);
		new ScoreController(new RequestControllerObserver() {
			public void requestControllerDidFail(RequestController controller, Exception failure) {
			}

			public void requestControllerDidReceiveResponse(RequestController controller) {
			}
		}).submitScore(score);
		// Restores the player's session; without it the rest of the test would run as the other
		// user.
		current.set(null, mine);
	}

	@Test
	public void aJumpReachesTheServerAndTheHistoryAndIsRankedAmongTheOthers() throws Exception {
		jumpedOnAnotherDevice("anna", 9.5);
		jumpedOnAnotherDevice("bert", 6.0);
		LongJumpGameState jump = LongJumpTest.toTheLongJump();
		LongJumpTest.run(jump, true);
		// Same cut as in LongJumpTest: a z difference of 20.0 gives 666.66, cut to 666, then 6.66.
		float metres = (int) ((Math.abs(jump.jumper.getWorldPosition().z) - Math.abs(jump.marker2Position.z)) * 100 / 3.0)
				/ 100f;
		String screen = Launcher.screen();
		// The expected order needs the player's jump to land between 6.0 and 9.5 m.
		assertTrue(screen, screen.contains("[TOP10] [1. ] [9.5] [anna] [2. ] [" + metres + "] [Player] [3. ] [6.0] [bert]"));
		assertTrue(screen, screen.contains("[YOU] [1. ] [9.5] [anna] [2. ] [" + metres + "] [Player]"));
		assertTrue(screen, screen.contains("[YOUR BEST 5] [" + metres + "] ["));

		Competition longJump = ClientRegistry.serverApi.getEvent(Competition.class, "name", "global_longjump",
				ClientRegistry.groupApi.findGroup("name", "bralaria_game").getId());
		ScoreList online = ClientRegistry.serverApi.getScores(longJump, 1, -10);
		// Only one entry: the other users' scores went to Scoreloop only, so the game server holds
		// just the player's jump.
		assertEquals(1, online.size());
		assertEquals(metres, online.get(0).getValue2(), 1e-5);
		// The game server stores the player under their Scoreloop identifier as the external ID.
		assertEquals(Session.getCurrentSession().getUser().getIdentifier(), online.get(0).getUser().getExternalID());
	}

	@Test
	public void ofTwoEqualScoresInALongHistoryTheNewerComesFirst() {
		PersistData data = new PersistData(1);
		ISocialSession$HistoryScore older = data.addHistoryScore(0, 1.0, 0.0);
		// The thirty entries with 1.0 in the last argument take places 0 to 29, which leaves the
		// two 0.0 entries as the last two.
		for (int i = 0; i < 30; i++) data.addHistoryScore(0, 2.0, 1.0);
		ISocialSession$HistoryScore newer = data.addHistoryScore(0, 3.0, 0.0);
		assertEquals(Arrays.asList(newer, older), data.localHistory.get(0).subList(30, 32));
	}

	@Test
	public void aSecondReloadWaitsForTheRequestsOfTheFirst() throws Exception {
		Launcher.toTheMenu();
		SocialSession.instance.resetMode(0); // a reload
		SocialSession.instance.reloadScores(); // and one right after it
		// Each runOneTask runs one posted reload, so the second reload runs while the first one's
		// requests are still queued.
		shadowOf(Looper.getMainLooper()).runOneTask(); // the first: its requests are posted
		shadowOf(Looper.getMainLooper()).runOneTask(); // the second, before they ran
		int requests = 0;
		// The queue is walked by reflection through the mMessages head and each message's next
		// link.
		for (Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); message != null;
				message = ReflectionHelpers.getField(message, "next"))
			if (message.getCallback() instanceof ScoreRangeLoader) requests++;
		assertEquals(2, requests); // the top ten and the player's range, once each
	}
}
