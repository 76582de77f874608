/*
 * Takes a discipline that counts as never played from the menu into its instructions. It checks
 * that the cleared flag was written to shared preferences, that a tap goes on into the game, and
 * that the in-game btnInstructions opens the instructions again.
 */
package org.bralaria;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import meltevan.MainScreen;
import meltevan.MelteVan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import social.PersistData;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

	@Test
	public void firstPlayOfADisciplineShowsTheInstructionsStoresTheFlagAndTheButtonShowsThemAgain() throws Exception {
		Launcher.toTheMenu();
		// Mill Run counts as never played, whatever ran before in this JVM
		MelteVan.socialSession.getAllData().resetForceInstruction(1);
		// Disciplines, then Mill Run (the names are shared with other buttons)
		Launcher.steps("tap 228 124; wait 3; tap 620 124; wait 3");
		assertSame(MainScreen.instance.instructionsState, MainScreen.instance.stateMachine.getCurrentState());
		// The flag is read back from the JSON stored under "context", which proves it was
		// persisted and not only changed in memory.
		String stored = RuntimeEnvironment.getApplication().getSharedPreferences("bralaria", Context.MODE_PRIVATE)
				.getString("context", null);
		assertFalse(PersistData.fromJSON(stored).forceInstructions.get(1));

		Launcher.step("wait 2");
		Launcher.step("tap 400 240");
		// A tap ends the instructions and enters gameState; the wait lets btnInstructions be drawn
		// before it is tapped.
		assertSame(MainScreen.instance.gameState, MainScreen.instance.stateMachine.getCurrentState());
		Launcher.step("wait 3");
		Launcher.step("tap btnInstructions");
		assertSame(MainScreen.instance.instructionsState, MainScreen.instance.stateMachine.getCurrentState());
	}
}
