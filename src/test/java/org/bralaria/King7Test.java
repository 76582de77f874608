package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.badlogic.gdx.m;
import com.badlogic.gdx.scenes.scene2d.d;
import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.model.Score;
import meltevan.MainScreen;
import meltevan.MelteVan;
import meltevan.PercentCalculator;
import meltevan.ScoreData;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 7King: a round through the game, kept over a restart, completed and submitted; the reset asks first */
@RunWith(RobolectricTestRunner.class)
public class King7Test {

	@Before
	public void noK7InMemory() {
		// Each test starts with no 7King round in memory; the same gameData object stays in place
		// and only its contents are replaced.
		MelteVan.gameData.copyFrom(new ScoreData());
	}

	/** start to the main menu */
	private static void start() throws Exception {
		Launcher.start();
		if (Launcher.dialog() != null) Launcher.step("tap Accept"); // the EULA, at the first start
		Launcher.steps("wait 8; tap 400 240; wait 5; tap 400 240; wait 2; tap 400 240; wait 3; tap 400 240; wait 3");
	}

	/** from the main menu: 7King, its disciplines */
	private static void toK7Disciplines() throws Exception {
		Launcher.steps("tap btnKing7; wait 2; tap bb2; wait 2");
	}

	/** a tap on the middle of the part of the n-th actor of that name that lies inside the first actor named inside */
	private static void tap(String name, int n, String inside) throws Exception {
		d.DrawnActor actor = null, box = null;
		for (d.DrawnActor drawn : d.frameActors) {
			// n-- == 0 holds only for the n-th match counted from 0; later matches push n below
			// zero and never match again.
			if (drawn.name != null && drawn.name.equals(name) && n-- == 0) actor = drawn;
			if (box == null && drawn.name != null && drawn.name.equals(inside)) box = drawn;
		}
		// The tap's x is the middle of the overlap of actor, box and m.b.d(); both actors must be
		// drawn. Example: actor at 700 width 200, box at 0 width 800, m.b.d() 800 gives left 700,
		// right 800, a tap at 750.
		float left = Math.max(actor.x, box.x), right = Math.min(actor.x + actor.width, Math.min(box.x + box.width, m.b.d()));
		m.d.tap(Math.round((left + right) / 2), Math.round(actor.y + actor.height / 2));
		Launcher.step("wait 2");
	}

	/** the long jump from the K7 disciplines: past the instructions, then over the foul line */
	private static void foulLongJump() throws Exception {
		tap("disp", 0, "disp");
		Launcher.steps("wait 3; tap 400 240; wait 3; tap 400 240; wait 2");
		// Forty taps over about four seconds run the runner over the line with no jump, so the
		// result is 0.0.
		for (int i = 0; i < 40; i++) {
			Launcher.step("tap 400 240"); // as fast as can be, never held: no jump
			Launcher.step("wait 0.1");
		}
		Launcher.step("wait 4");
	}

	/** the best 7King total on the Scoreloop leaderboard, if any */
	private static Score best7King() {
		ScoresController scores = new ScoresController(new RequestControllerObserver() {
			public void requestControllerDidFail(RequestController controller, Exception failure) {
			}

			public void requestControllerDidReceiveResponse(RequestController controller) {
			}
		});
		// A range of one from rank 1 is only the best 7King total.
		scores.setMode(7);
		scores.setRangeLength(1);
		scores.loadRangeAtRank(1);
		return scores.getScores().isEmpty() ? null : scores.getScores().get(0);
	}

	private static String stored(Context context) {
		return context.getSharedPreferences("bralaria", Context.MODE_PRIVATE).getString("king7", null);
	}

	@Test
	public void roundRecordsEachDisciplineSurvivesARestartCompletesAndIsSubmitted() throws Exception {
		start();
		toK7Disciplines();
		assertTrue(Launcher.screen(), Launcher.screen().contains("[7King] [0/3] [0.0]"));
		foulLongJump();
		assertTrue(Launcher.screen(), Launcher.screen().contains("[K7-pts: 0.0] [Score: 0.0]"));
		assertEquals(0.0, MelteVan.gameData.results.get(0).value, 0);
		assertEquals(1, MelteVan.gameData.playCount);
		// Mill Run .. Sling Shot end as the result path ends them
		double[] values = {0, 80.0, 29.0, 78.0, 13.2, 950.0};
		for (int mode = 1; mode < 6; mode++) MelteVan.addScore(mode, values[mode]);

		Launcher.controller.pause().stop().destroy();
		// Only what was stored survives into the next start.
		MelteVan.gameData.copyFrom(new ScoreData()); // the process ends
		start();
		assertNull(Launcher.window());
		toK7Disciplines();
		// Six results come back from storage: the foul plus modes 1 to 5.
		assertEquals(6, MelteVan.gameData.results.size());
		assertEquals(1, MelteVan.gameData.playCount);
		assertTrue(Launcher.screen(), Launcher.screen().contains("[1/3]"));
		assertTrue(Launcher.screen(), Launcher.screen().contains("[80.0|85.0]"));
		assertTrue(Launcher.screen(), Launcher.screen().contains("[385.0]"));
		foulLongJump();
		// The second foul counts as a play although the result stays 0.0.
		assertEquals(2, MelteVan.gameData.playCount);
		tap("OK", 0, "dialog"); // the hint after a foul leads to the menu
		toK7Disciplines();
		assertTrue(Launcher.screen(), Launcher.screen().contains("[2/3]"));

		// the Cross, the last: its run ends as RunFinishState ends it
		assertNull(best7King());
		MelteVan.addScore(6, 190.0);
		// The minor value for the Cross is 50000.0 - 190.0 = 49810.0; the round's total then reads
		// 435.0, 50.0 above the 385.0 shown before, with a minor result of 50000 + 435.0.
		MainScreen.instance.showResult("Your Time:", 190.0, 50000.0 - 190.0, PercentCalculator.computePercent(6, 190.0), 6);
		MelteVan.socialSession.submitScore(190.0, 50000.0 - 190.0, 0, 6, null, false, null);
		Launcher.step("wait 2");
		assertTrue(Launcher.screen(), Launcher.screen().contains("[You finished K7!!!]"));
		assertTrue(Launcher.screen(), Launcher.screen().contains("[Result: 435.0]"));
		Score total = best7King();
		assertEquals(435.0, total.getResult(), 1e-9);
		assertEquals(50435.0, total.getMinorResult(), 1e-9);
		// Completing the round clears the results, the play count and the stored map.
		assertTrue(MelteVan.gameData.results.isEmpty());
		assertEquals(0, MelteVan.gameData.playCount);
		assertTrue(stored(Launcher.controller.get()), stored(Launcher.controller.get()).contains("\"c\":{}"));
	}

	@Test
	public void resetAsksFirstCancelKeepsTheScoresConfirmClearsThem() throws Exception {
		start();
		// Records two disciplines without playing them.
		MelteVan.addScore(1, 80.0);
		MelteVan.addScore(3, 78.0);
		toK7Disciplines();
		assertTrue(Launcher.screen(), Launcher.screen().contains("[185.0]"));
		tap("k7reset", 0, "k7reset");
		// The first tap only asks; nothing is cleared before OK.
		assertTrue(Launcher.screen(), Launcher.screen().contains("[Really want to reset all 7K-Scores?] [CANCEL] [OK]"));
		assertEquals(2, MelteVan.gameData.results.size());
		tap("CANCEL", 0, "dialog");
		assertFalse(Launcher.screen(), Launcher.screen().contains("Really want"));
		assertTrue(Launcher.screen(), Launcher.screen().contains("[80.0|85.0]"));
		assertEquals(2, MelteVan.gameData.results.size());
		// Cancel keeps the stored scores as well, not only those in memory.
		assertTrue(stored(Launcher.controller.get()).contains("\"percent\":85.0"));
		tap("k7reset", 0, "k7reset");
		tap("OK", 0, "dialog");
		assertTrue(MelteVan.gameData.results.isEmpty());
		assertTrue(stored(Launcher.controller.get()).contains("\"c\":{}"));
		assertNotNull(Launcher.screen(), Launcher.find("btnKing7")); // back in the main menu
	}
}
