/*
 * Drives a long jump through the real game loop. toTheLongJump goes from the start to the runway,
 * and run taps to speed up, waits for the runner to pass marker1 and then holds to jump or lets
 * the run foul. The tests read the jumper's z positions from the returned state to derive the
 * distance and to check pausing, continuing and restarting.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.d;
import meltevan.MelteVan;
import meltevan.starter.LongJumpGameState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LongJumpTest {

	/** taps the first actor of that name drawn: the Disciplines button and the long jump come first of their names */
	private static void tapFirst(String name) throws InterruptedException {
		// frameActors is walked in draw order and the first match is tapped, whereas Launcher.find
		// returns the last one.
		for (d.DrawnActor actor : d.frameActors)
			if (name.equals(actor.name)) {
				Launcher.step("tap " + Math.round(actor.x + actor.width / 2) + " " + Math.round(actor.y + actor.height / 2));
				return;
			}
		throw new AssertionError("no " + name + " on the screen");
	}

	/** from the start through the main menu and the Disciplines menu to the long jump, ready to run */
	static LongJumpGameState toTheLongJump() throws Exception {
		Launcher.toTheMenu();
		tapFirst("btnDisciplines");
		Launcher.step("wait 2");
		tapFirst("disp");
		Launcher.step("wait 4");
		// instimage is drawn only when the instructions are shown; the tap dismisses them so the
		// run can start.
		if (Launcher.find("instimage") != null) Launcher.step("tap 400 240");
		// The long-jump state is read from MelteVan.instance.mainMenu as it stands.
		return MelteVan.instance.mainMenu;
	}

	/** taps 40 times; with a jump, holds the touch once the runner is past the board */
	static void run(LongJumpGameState jump, boolean hold) throws InterruptedException {
		for (int tap = 0; tap < 40; tap++) Launcher.step("tap 400 240");
		// The runner moves toward smaller z; the loop stops once z is no longer above marker1's z,
		// or after 300 frames of 0.02 s, which is 6 s.
		for (int frame = 0; frame < 300 && jump.jumper.getWorldPosition().z > jump.marker1Position.z; frame++)
			Launcher.step("wait 0.02");
		// Without the hold the runner is not made to jump, and the result is the foul checked
		// below.
		Launcher.step(hold ? "hold 400 240 0.5" : "wait 0.5");
		Launcher.step("wait 4");
	}

	@Test
	public void aJumpShowsItsDistanceAndScoreAndAFoulAfterPlayingAgainNothing() throws Exception {
		LongJumpGameState jump = toTheLongJump();
		run(jump, true);
		// the distance: (|z| - |marker2.z|) / 3, cut to two decimals
		float metres = (int) ((Math.abs(jump.jumper.getWorldPosition().z) - Math.abs(jump.marker2Position.z)) * 100 / 3.0)
				/ 100f;
		assertTrue(metres > 5);
		assertTrue(Launcher.screen(), Launcher.screen().contains("[Score " + metres + "]"));

		Launcher.step("tap btnAgain");
		Launcher.step("wait 5");
		run(jump, false);
		assertTrue(Launcher.screen(), Launcher.screen().contains("[Score: 0.0]"));

		Launcher.step("tap btnMainMenu");
		Launcher.step("wait 2");
		assertNotNull(Launcher.find("btnKing7"));
	}

	@Test
	public void pauseContinuesRestartsOrReturnsToTheMenu() throws Exception {
		LongJumpGameState jump = toTheLongJump();
		// The back step pauses the game mid-run, so z must stay the same over the following
		// second.
		for (int tap = 0; tap < 10; tap++) Launcher.step("tap 400 240");
		Launcher.step("back");
		float z = jump.jumper.getWorldPosition().z;
		Launcher.step("wait 1");
		assertEquals(z, jump.jumper.getWorldPosition().z, 0);
		Launcher.step("tap btnContinue");
		Launcher.step("wait 0.5");
		// After continuing, the runner moves on toward smaller z.
		assertTrue(jump.jumper.getWorldPosition().z < z);

		Launcher.step("back");
		Launcher.step("wait 1");
		Launcher.step("tap restart");
		Launcher.step("wait 5");
		assertEquals("BeforeTry", jump.stateMachine.getCurrentState().getName());
		// After the restart, the jumper is back exactly at startNode's z and the state machine is
		// waiting in BeforeTry.
		assertEquals(jump.startNode.getWorldPosition().z, jump.jumper.getWorldPosition().z, 0);

		Launcher.step("back");
		Launcher.step("wait 1");
		Launcher.step("tap btnMain");
		Launcher.step("wait 2");
		assertNotNull(Launcher.find("btnKing7"));
	}
}
