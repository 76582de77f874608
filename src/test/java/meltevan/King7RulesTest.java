/*
 * These tests cover the points that PercentCalculator gives for each discipline, and when
 * ScoreData qualifies a player.
 */
package meltevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class King7RulesTest {

	@Test
	public void pointsPerDiscipline() {
		// half the reference: 10 m long jump; 68, 14.5, 78, 13.2, 95 s runs; 1900 Sling Shot points
		double[] half = {5.0, 136.0, 29.0, 156.0, 26.4, 950.0, 190.0};
		// Every mode from 0 to 6 must give exactly 50 for its entry in half.
		for (int mode = 0; mode < 7; mode++)
			assertEquals("mode " + mode, 50.0, PercentCalculator.computePercent(mode, half[mode]), 1e-9);
		assertEquals(0.0, PercentCalculator.computePercent(1, 0.0), 0); // a run with no time
		// A negative distance also gives 0.
		assertEquals(0.0, PercentCalculator.computePercent(0, -1.0), 0);
		try {
			PercentCalculator.computePercent(7, 1.0);
			fail("7King has no points of its own");
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void completeWithAllSevenAndTwoLongJumps() {
		ScoreData data = new ScoreData();
		// Modes 0 to 5 with two plays do not qualify, and adding mode 6 makes them qualify.
		// Dropping playCount back to 1 undoes it, so qualifying needs all seven results and a
		// playCount of 2.
		for (int mode = 0; mode < 6; mode++) data.results.put(mode, new PercentCalculator(mode, 1000.0));
		data.playCount = 2;
		assertFalse(data.qualifies());
		data.results.put(6, new PercentCalculator(6, 95.0));
		assertTrue(data.qualifies());
		data.playCount = 1;
		assertFalse(data.qualifies());
	}
}
