package org.bralaria;

import static org.bralaria.RunTest.aim;
import static org.bralaria.RunTest.play;
import static org.bralaria.RunTest.sling;
import static org.bralaria.RunTest.text;
import static org.bralaria.RunTest.timeShown;
import static org.bralaria.RunTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sling Run (J6): the throws on the way give seconds or take them. */
@RunWith(RobolectricTestRunner.class)
public class SlingRunTest {

	@Test
	public void slingRunGivesTimeForGoodThrowsAndTakesItForBadOnes() throws Exception {
		play(RunTest.SLING_RUN);
		waitFor("stateThrowing");
		float points = 0;
		// Four throws with the tap to go on. The fifth is only aimed, so the tap below is the one
		// that shows the bonus.
		for (int lane = 0; lane < 4; lane++) points += Float.parseFloat(sling("0.5"));
		points += Float.parseFloat(aim("0.5"));
		float before = timeShown();
		Launcher.step("tap 400 240");
		Launcher.step("wait 0.2");
		// more than half of the 5 x 143 points takes seconds off the time, 15 for all of them
		float bonus = Float.parseFloat(text("TIME BONUS:"));
		// For example, 500 points give (500 - 357.5) / 357.5 x 15, about 5.98 seconds off.
		assertEquals((points - 357.5f) / 357.5f * 15, bonus, 0.01);
		// The 0.35 allows for the clock running over the steps.
		assertEquals(before - bonus, timeShown(), 0.35);
		waitFor("stateThrowing");
		// Bars stopped at once score nothing.
		for (int lane = 0; lane < 4; lane++) sling("0");
		aim("0");
		before = timeShown();
		Launcher.step("tap 400 240");
		Launcher.step("wait 0.2");
		// no points: 15 seconds more
		assertEquals("-15.0", text("TIME LOST:"));
		assertEquals(before + 15, timeShown(), 0.35);
		waitFor("stateFinish");
		assertFalse(text("Your Time:").isEmpty());
	}
}
