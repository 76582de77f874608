package org.bralaria;

import static org.bralaria.RunTest.play;
import static org.bralaria.RunTest.rankValue;
import static org.bralaria.RunTest.sling;
import static org.bralaria.RunTest.text;
import static org.bralaria.RunTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sling Shot (J6): points from the distance of each throw to the target's centre. */
@RunWith(RobolectricTestRunner.class)
public class SlingShotTest {

	@Test
	public void slingShotGivesPointsFromTheDistanceToTheTargetsCentre() throws Exception {
		play(RunTest.SLING_SHOT);
		waitFor("stateThrowing");
		// Bars stopped at once miss the target.
		assertEquals("FAIL!", sling("0"));
		// the bars sweep the target in a second each way: stopped after half a second they are near its centre
		float centred = Float.parseFloat(sling("0.5"));
		assertTrue(centred > 100 && centred <= 143);
		// Lanes 2 to 4 are thrown at once, so the next throw is the sixth, the first of the second
		// row.
		for (int lane = 2; lane < 5; lane++) sling("0");
		// the second row's targets are half the size: the same aim is twice as far off in points
		float smaller = Float.parseFloat(sling("0.5"));
		// For example, 130 points in the first row give about 117 in the second.
		assertEquals(2 * centred - 143, smaller, 1);
		for (int lane = 6; lane < 15; lane++) sling("0");
		Launcher.step("wait 0.5");
		float score = Float.parseFloat(text("Your Score:"));
		assertEquals(centred + smaller, score, 0.01);
		// Mode 5 ranks 50000 plus the score, so a higher score ranks higher.
		assertEquals(50000 + score, rankValue(5, score), 0.01);
	}
}
