/*
 * These Robolectric tests cover the Scoreloop screens opened from the main menu, and a challenge
 * taken up from them. opens() waits a second and checks which activity was opened, then presses
 * back and expects that activity to be finishing. The challenge test puts a pending challenge from
 * anna in place and accepts it from the dialog. It then plays the long jump and checks the result
 * screen, the CHALLENGE-WON and CHALLENGE-LOST records, and that the session's challenge is
 * cleared. Finally it checks that a plain replay shows an ordinary result.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.scoreloop.client.android.core.model.Challenge;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.ui.AchievementsScreenActivity;
import com.scoreloop.client.android.ui.ChallengesScreenActivity;
import com.scoreloop.client.android.ui.EntryScreenActivity;
import gameserver.GameServer;
import java.util.ArrayList;
import java.util.List;
import meltevan.MelteVan;
import org.fenvatro.data.UniversalData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Scoreloop screens from the main menu (J21, J22) and a challenge taken up there (J20) */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

	/** the Scoreloop screen open over the game, then back from it */
	private static void opens(Class<?> screen) throws Exception {
		Launcher.step("wait 1");
		// On failure, the message is the screen dump.
		assertEquals(Launcher.screen(), screen, Launcher.opened.getClass());
		Launcher.step("back");
		// Back must finish the opened screen rather than leave it on top.
		assertTrue(Launcher.opened.isFinishing());
	}

	@Test
	public void achievementsDashboardAndChallengesOpenTheirScoreloopScreens() throws Exception {
		Launcher.toTheMenu();
		Launcher.step("tap btnAchievements");
		opens(AchievementsScreenActivity.class);
		RunTest.tap("btnDisciplines", 2); // the dashboard: the third button of that name
		opens(EntryScreenActivity.class);
		RunTest.tap("btnDisciplines", 1); // the challenges
		opens(ChallengesScreenActivity.class);
	}

	@Test
	public void aChallengeTakenUpPlaysItsDisciplineAndReportsTheResult() throws Exception {
		Score anna = new Score(1.0, null); // anna jumped 1 m, ranked as the game ranks its jumps
		anna.setMinorResult(32001.0);
		anna.setMode(0);
		// The challenge is placed in the open list before the menu is reached, so tapping the
		// challenges button shows its dialog.
		ChallengesScreenActivity.open.add(new Challenge("anna", anna));
		Launcher.toTheMenu();
		RunTest.tap("btnDisciplines", 1);
		assertTrue(Launcher.screen(), Launcher.screen().contains("dialog: [anna challenges you: Long Jump] buttons [Accept] [Cancel]"));
		Launcher.step("tap Accept");
		// Accepting closes the challenges screen.
		assertTrue(Launcher.opened.isFinishing());
		Launcher.step("wait 4");
		// If an instimage element shows up, a tap at 400, 240 comes before the run.
		if (Launcher.find("instimage") != null) Launcher.step("tap 400 240");
		LongJumpTest.run(MelteVan.instance.mainMenu, true);

		String screen = Launcher.screen();
		// The result line must show anna's 1.0, the player's score and WON!.
		assertTrue(screen, screen.matches("(?s).*\\[anna: 1\\.0\\] \\[You: \\d+\\.\\d+\\] \\[WON!\\].*"));
		List<String> records = new ArrayList<String>();
		for (UniversalData data : GameServer.received)
			if (data.getType().startsWith("CHALLENGE-")) records.add(data.getType() + " " + data.getUser1() + " " + data.getUser2());
		String player = Session.getCurrentSession().getUser().getIdentifier();
		assertTrue(records.toString(), records.contains("CHALLENGE-WON " + player + " anna"));
		assertTrue(records.toString(), records.contains("CHALLENGE-LOST anna " + player));
		assertNull(Session.getCurrentSession().getChallenge()); // over with its score

		Launcher.step("tap btnscorechallenge"); // challenge again
		opens(ChallengesScreenActivity.class);

		Launcher.step("tap btnAgain"); // a game of its own now
		Launcher.step("wait 5");
		LongJumpTest.run(MelteVan.instance.mainMenu, true);
		// A replay shows [Result] instead of the challenge line, since it is no longer a
		// challenge.
		assertTrue(Launcher.screen(), Launcher.screen().contains("[Result]"));
	}
}
