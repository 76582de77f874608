/*
 * The game is checked with no game server to answer. The test starts the server and stops it at
 * once, then starts the game and walks past the title to the daily panel, which keeps showing its
 * loading texts. It then opens the hall of fame, which shows only its title, and goes back to the
 * menu.
 */
package org.bralaria;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import meltevan.MelteVan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the game server down the game starts and plays; what needs the server waits for it */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

	@Test
	public void theDailyWaitsTheHallOfFameIsEmptyAndTheMenuWorks() throws Exception {
		Launcher.serve();
		Launcher.server.stop(0);
		Launcher.start();
		Launcher.steps("tap Accept;wait 8;tap 400 240;wait 4;tap 400 240;wait 3");
		assertTrue(Launcher.screen(), Launcher.screen().contains(
				"[World Championship of the Day] [Discipline] [Loading...(touch to skip)] [Your Rank:] [Loading...(touch to skip)]"));
		// Without a server the login yields no client session, so the session stays null.
		assertNull(MelteVan.socialSession.getClientSession());
		Launcher.steps("tap 400 240;wait 2;tap 400 240;wait 2;tap btnHallOfFame;wait 2");
		assertTrue(Launcher.screen(), Launcher.screen().contains("[Hall of Fame] [Best of all world championship medalists!"));
		Launcher.step("tap btn");
		Launcher.step("wait 2");
		// The menu button found here appears only on the main menu, as StartTest lists it, so
		// finding it proves the back button worked.
		assertNotNull(Launcher.screen(), Launcher.find("btnKing7"));
	}
}
