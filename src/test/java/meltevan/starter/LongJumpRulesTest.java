/*
 * These Robolectric tests run the launched game and check rules of the long jump. The helper
 * starts the game, taps Accept, waits 8 seconds and calls aq.a(false). It then makes MelteVan
 * switch to its mainMenu object, which is the LongJumpGameState the tests drive. Each test sets
 * fields on that state directly and enters states by hand.
 */
package meltevan.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.utils.aq;
import java.util.List;
import meltevan.MelteVan;
import org.bralaria.Launcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import social.ISocialSession$HistoryScore;

@RunWith(RobolectricTestRunner.class)
public class LongJumpRulesTest {

	/** the loaded game showing the long jump */
	private static LongJumpGameState longJump() throws Exception {
		Launcher.start();
		Launcher.step("tap Accept");
		Launcher.step("wait 8");
		aq.a(false);
		MelteVan.instance.a(MelteVan.instance.mainMenu);
		return MelteVan.instance.mainMenu;
	}

	@Test
	public void theTouchMustBeHeldLongEnoughBeforeTheLineElseItIsAFoul() throws Exception {
		LongJumpGameState jump = longJump();
		// From 1 before the second marker at speed 5, a touch held for 0.5 seconds ends in the
		// foul state; from 3 before it, the jump starts.
		for (float beforeLine : new float[] {1, 3}) {
			jump.enterState(jump.inZoneState);
			jump.jumperPosition.z = jump.marker2Position.z + beforeLine;
			jump.speed = 5;
			jump.touchDown(160, 240, 0, 0);
			Launcher.step("wait 0.5");
			assertSame(beforeLine == 1 ? jump.jumpFaultState : jump.inJumpState, jump.stateMachine.getCurrentState());
		}
	}

	@Test
	public void aJumpOverTenMetresFromFewerThan25TapsIsNotSaved() throws Exception {
		LongJumpGameState jump = longJump();
		// This list holds the local history entries at index 0; it is read again after each
		// success.
		List<ISocialSession$HistoryScore> saved = MelteVan.socialSession.getAllData().persistedData.localHistory.get(0);
		// From 33 behind the second marker with 24 in value1, nothing is saved. With 25 in value1,
		// one score of 11 is saved.
		jump.jumperPosition.z = jump.marker2Position.z - 33;
		jump.scoreRecord.setValue1(24.0);
		jump.enterState(jump.jumpSuccessState);
		assertEquals(0, saved.size());
		jump.scoreRecord.setValue1(25.0);
		jump.enterState(jump.jumpSuccessState, true);
		assertEquals(1, saved.size());
		assertEquals(11.0, saved.get(0).score, 0);
		// From 30 behind the marker, a second score is saved even with only 24 in value1.
		jump.jumperPosition.z = jump.marker2Position.z - 30;
		jump.scoreRecord.setValue1(24.0);
		jump.enterState(jump.jumpSuccessState, true);
		assertEquals(2, saved.size());
	}
}
