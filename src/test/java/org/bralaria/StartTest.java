/*
 * Checks the way from a first start to the main menu: the EULA dialog, the title, the daily panel
 * and then the menu's buttons. A second test checks that accepting the EULA stores the flag in its
 * preferences, so later starts show no dialog.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startReachesTheMainMenuThroughTitleAndDaily() throws Exception {
		Launcher.start();
		Launcher.step("tap Accept");
		Launcher.step("wait 8");
		assertTrue(Launcher.screen().contains("touch"));
		Launcher.step("tap 400 240");
		Launcher.step("wait 4");
		Launcher.step("tap 400 240");
		Launcher.step("wait 2");
		assertTrue(Launcher.screen(), Launcher.screen().contains("[World Championship of the Day]"));
		// The end date lies about a day ahead, so the hours read 23.
		assertTrue(Launcher.screen().contains("[Time left: 23h"));
		Launcher.step("tap 400 240");
		Launcher.step("wait 2");
		Launcher.step("tap 400 240");
		Launcher.step("wait 2");
		for (String button : new String[] {"btnDisciplines", "btnKing7", "btnHallOfFame", "btnCredits", "btnAchievements", "music"})
			assertNotNull(button, Launcher.find(button));
	}

	@Test
	public void eulaShowsOnceAndAcceptingStoresIt() throws Exception {
		MelteVanActivity activity = Launcher.start();
		// The dialog's title is read through its Robolectric shadow.
		assertEquals("License Agreement", String.valueOf(org.robolectric.Shadows.shadowOf(Launcher.dialog()).getTitle()));
		Launcher.step("tap Accept");
		assertNull(Launcher.dialog());
		assertTrue(activity.getSharedPreferences("eula", Context.MODE_PRIVATE).getBoolean("eula.accepted", false));
		// Once the flag is stored the call returns true without opening the dialog again.
		assertTrue(Eula.showEulaIfNeeded(activity));
		assertNull(Launcher.dialog());
	}
}
