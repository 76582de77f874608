/*
 * Drives the game from the main menu into the credits and checks that three state machines agree
 * on it. The camera has to start within one unit of the credits_start node and then move in the
 * direction from credits_start to credits_end. A tap then leaves through the exit state, and
 * btnMain brings back the menu.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector3;
import meltevan.MainScreen;
import meltevan.MelteVan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

	@Test
	public void creditsFlyTheCameraFromStartToEndAndATouchLeavesThemForTheMenu() throws Exception {
		Launcher.toTheMenu();
		Launcher.step("tap btnCredits");
		Launcher.step("wait 2");
		assertSame(MelteVan.instance.resultScreen, MelteVan.instance.currentState);
		assertEquals("credits", MelteVan.instance.resultScreen.stateMachine.getCurrentState().getName());
		assertSame(MainScreen.instance.creditsState, MainScreen.instance.stateMachine.getCurrentState());

		// cpy() keeps the in-place sub and nor calls below from changing the vectors the nodes
		// return.
		Vector3 start = MelteVan.instance.rootNode.descendentMatch("credits_start").getWorldPosition().cpy();
		Vector3 way = MelteVan.instance.rootNode.descendentMatch("credits_end").getWorldPosition().cpy().sub(start);
		Vector3 from = MelteVan.camera.getPosition().cpy();
		assertTrue(from.cpy().sub(start).len() < 1);
		Launcher.step("wait 2");
		Vector3 moved = MelteVan.camera.getPosition().cpy().sub(from);
		assertTrue(moved.len() > 0);
		// Both vectors are normalised, so only the direction is compared, within 0.01; the speed
		// of the flight is not checked.
		assertTrue(moved.nor().sub(way.nor()).len() < 0.01f);

		Launcher.step("tap 400 240");
		// The tap alone reaches only exitState: btnMain can be tapped only after the following
		// wait.
		assertSame(MainScreen.instance.exitState, MainScreen.instance.stateMachine.getCurrentState());
		Launcher.step("wait 2");
		Launcher.step("tap btnMain");
		assertSame(MainScreen.instance.menuState, MainScreen.instance.stateMachine.getCurrentState());
	}
}
