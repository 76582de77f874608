package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.m;
import com.badlogic.gdx.scenes.scene2d.actors.a_2;
import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.utils.aq;
import gdxe.ui.PrioritizedActor;
import meltevan.MainScreen;
import meltevan.MelteVan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import social.ISocialSession$HistoryScore;

/** The runs (J6) of the tests' level, played from the Disciplines menu; the throws use its steps too. */
@RunWith(RobolectricTestRunner.class)
public class RunTest {

	/** the icons of the Disciplines menu, in the order they are drawn */
	static final int MILL_RUN = 1, HEDGE_RUN = 3, SLING_SHOT = 4, SLING_RUN = 5;

	/** from the start through the Disciplines menu to the discipline, past its instructions and the run menu, then the start tap */
	static void play(int discipline) throws Exception {
		Launcher.toTheMenu();
		tap("btnDisciplines", 0); // the first of the three buttons of that name
		Launcher.step("wait 2");
		tap("disp", discipline);
		Launcher.step("wait 6");
		// The instructions do not come up at every start, so they get a tap only when their state
		// is current.
		if (MainScreen.instance.stateMachine.getCurrentState() == MainScreen.instance.instructionsState)
			Launcher.step("tap 400 240");
		Launcher.step("wait 1");
		// The first tap passes the run menu, and the second is the start tap.
		Launcher.step("tap 400 240");
		Launcher.step("wait 1");
		Launcher.step("tap 400 240");
	}

	/** taps the n-th actor of that name drawn in the last frame */
	static void tap(String name, int n) throws Exception {
		// The n-th match counts from 0, and n is counted down at each actor of that name.
		for (d.DrawnActor actor : d.frameActors)
			if (name.equals(actor.name) && n-- == 0) {
				// The tap lands on the centre of the actor's box, rounded to whole pixels.
				Launcher.step("tap " + Math.round(actor.x + actor.width / 2) + " " + Math.round(actor.y + actor.height / 2));
				return;
			}
		throw new AssertionError("no " + name + " on the screen");
	}

	static String runState() {
		return ((aq) MelteVan.instance.currentState).stateMachine.getCurrentState().getName();
	}

	static void waitFor(String runState) throws Exception {
		// Up to 300 steps of 0.1 s, about 30 seconds. The assert then reports the state that was
		// reached instead.
		for (int n = 0; n < 300 && !runState.equals(runState()); n++)
			Launcher.step("wait 0.1");
		assertEquals(runState, runState());
	}

	/** the text drawn that starts with the prefix, without it */
	static String text(String prefix) {
		for (BitmapFont.DrawnText text : BitmapFont.frameTexts)
			if (text.text.startsWith(prefix)) return text.text.substring(prefix.length()).trim();
		return null;
	}

	/** the running time the HUD shows: the label after the best times */
	static float timeShown() {
		// The loop stops one short of the end, so the label after "Your Best:" is always there to
		// read.
		for (int n = 0; n < BitmapFont.frameTexts.size() - 1; n++)
			if (BitmapFont.frameTexts.get(n).text.startsWith("Your Best:")) return Float.parseFloat(BitmapFont.frameTexts.get(n + 1).text);
		throw new AssertionError("no time on the screen");
	}

	/** a throw: the up-down bar and then the left-right bar stopped after the seconds each; what it scored */
	static String aim(String seconds) throws Exception {
		Launcher.step("wait " + seconds);
		Launcher.step("tap 400 240");
		Launcher.step("wait " + seconds);
		Launcher.step("tap 400 240");
		for (BitmapFont.DrawnText text : BitmapFont.frameTexts)
			if (text.text.equals("FAIL!") || text.text.matches("\\d+\\.\\d+")) return text.text;
		throw new AssertionError("no points on the screen");
	}

	/** a throw, then the tap to go on */
	static String sling(String seconds) throws Exception {
		String shot = aim(seconds);
		Launcher.step("tap 400 240");
		return shot;
	}

	static double rankValue(int mode, double score) {
		for (ISocialSession$HistoryScore entry : MelteVan.socialSession.getAllData().persistedData.localHistory.get(mode))
			if (Math.abs(entry.score - score) < 0.01) return entry.minorscore;
		throw new AssertionError("no score " + score + " in the history of mode " + mode);
	}

	@Test
	public void millRunFinishesWithATimeAfterItsTwoLaps() throws Exception {
		play(MILL_RUN);
		waitFor("stateRunning");
		boolean atGoal = false, lapped = false;
		for (int n = 0; n < 100 && !"stateFinish".equals(runState()); n++) {
			// The + button is tapped whenever it is on the screen; otherwise the loop only waits.
			Launcher.step(Launcher.find("plus") != null ? "tap plus" : "wait 0.1");
			Launcher.step("wait 0.4");
			// the goal is the last waypoint: reaching it ends the first lap and the runner turns back to the first one
			float z = MelteVan.instance.modelLoader.getWorldPosition().z;
			// Past z 7 the runner is at the goal. Back under 5 while still running means the
			// second lap has begun.
			atGoal |= z > 7;
			lapped |= atGoal && z < 5 && "stateRunning".equals(runState());
		}
		assertTrue("finished before the second lap", lapped);
		float time = Float.parseFloat(text("Your Time:"));
		assertTrue(time > 0);
		// Mode 1 ranks 50000 minus the time, so a time of 20.5 gives 49979.5, and a faster run
		// ranks higher.
		assertEquals(50000 - time, rankValue(1, time), 0.01);
	}

	/** the Hedge Run with the + button, a swipe up a little before the hedge if it jumps; its time */
	static float runTheHedge(boolean jump) throws Exception {
		waitFor("stateRunning");
		boolean stoppedAtTheHedge = false;
		for (int n = 0; n < 200 && !"stateFinish".equals(runState()); n++) {
			float z = MelteVan.instance.modelLoader.getWorldPosition().z;
			// The swipe goes up while z is between 11 and 13, just before the hedge at 15.
			if (jump && z > 11 && z < 13) Launcher.step("swipe 400 300 400 150 0.3");
			// The + button is tapped only every other step.
			Launcher.step(n % 2 == 0 && Launcher.find("plus") != null ? "tap plus" : "wait 0.1");
			// The runner counts as stopped at the hedge at speed 0 within 0.5 of z 15.
			stoppedAtTheHedge |= Math.abs(z - 15) < 0.5 && "0".equals(text("Speed:"));
		}
		assertEquals(!jump, stoppedAtTheHedge);
		return Float.parseFloat(text("Your Time:"));
	}

	@Test
	public void theHedgeStopsARunnerOnTheGroundButNotOneThatJumpedIt() throws Exception {
		play(HEDGE_RUN);
		float ranInto = runTheHedge(false);
		Launcher.steps("wait 3; tap btnAgain; wait 3; tap 400 240; wait 1; tap 400 240");
		// Jumping the hedge must save more than a second.
		assertTrue(runTheHedge(true) < ranInto - 1);
	}

	/** the layers of a run (its HUD and menus) hand a drag to the button their touch went to */
	@Test
	public void aLayerHandsADragToTheButtonItsTouchWentTo() {
		m.b = new Graphics(800, 480);
		// A current state named "run", as the layers of a run expect.
		aq.J = new aq() {
			public String g() {
				return "run";
			}
		};
		PrioritizedActor layer = new PrioritizedActor(800, 480, false);
		a_2 button = new a_2("button");
		button.H = button.I = 100;
		layer.a(button);
		assertTrue(layer.touchDown(50, 430, 0, 0));
		// The drag must be taken as well, not only the touch down.
		assertTrue(layer.touchDragged(60, 430, 0));
	}
}
