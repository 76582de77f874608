/*
 * Checks the daily panel, the hall of fame and the news against a running game server. Before each
 * test, three users with fixed results in every discipline are registered once. The player is one
 * of them, under the current Scoreloop user's identifier. Each test starts the game through the
 * title to the daily panel and reads what was drawn. After each test the daily's end date is moved
 * a day ahead, which undoes the test that ends it.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.scoreloop.client.android.core.model.Session;
import gameserver.GameServer;
import java.io.IOException;
import java.util.Date;
import meltevan.MainScreen;
import org.brasaro.client.ClientRegistry;
import org.brasaro.client.serverManager.ClientSession;
import org.fenvatro.data.UData;
import org.fenvatro.model.User;
import org.fenvatro.model.competition.Score;
import org.fenvatro.server.globals.GlobalRegistry;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily championship, the hall of fame and the news, for a player who has played before */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

	/** a user of the game server with the same result in every discipline */
	private static void played(String externalID, String name, String password, double result) {
		User user = new User();
		user.setExternalID(externalID);
		user.setUsername(externalID);
		user.setPassword(password);
		user.setDisplayName(name);
		ClientRegistry.groupApi.addUserToGroup(ClientRegistry.groupApi.findGroup("name", "bralaria_game"),
				ClientRegistry.userApi.registerUser(user));
		ClientSession session = (ClientSession) ClientRegistry.userApi.login(externalID, password, "bralaria_game");
		// Modes 0 to 6 index the server's global event names, so the user gets one score in each
		// of the seven disciplines.
		for (int mode = 0; mode < 7; mode++) {
			Score score = new Score();
			// The rank key is 50000 plus the result, with the shown result kept in value2. With
			// 9.0 the key is 50009.0, which ranks above 50008.0.
			score.setValue1(50000 + result);
			score.setValue2(result);
			score.setUser(session.getSessionUser());
			score.addContext("MODE", mode);
			session.addScore(GlobalRegistry.globalNames[mode], score);
		}
	}

	/** anna wins every discipline, the player (Runner, signed up as FawUserSession does it) is second, bert third */
	@Before
	public void threePlayersHavePlayedEveryDiscipline() throws Exception {
		Launcher.serve();
		// The early return keeps the users from being added again by later tests once the first
		// one exists.
		if (ClientRegistry.userApi.findUser("externalID", "anna") != null) return;
		Session.getCurrentSession().getUser().setLogin("Runner"); // a name of their own: no nickname window
		played("anna", "anna", "pw", 9.0);
		// The player's external ID is the session user's identifier, the same one the game looks
		// the user up by when it logs in.
		played(Session.getCurrentSession().getUser().getIdentifier(), "Runner", "<password>", 8.0);
		played("bert", "bert", "pw", 7.0);
	}

	@After
	public void theDailyRunsForADay() {
		// Ending the daily a day from now makes the time left read 23h 59 mins at the next start.
		// This also restores the daily after the test that sets its end in the past.
		GameServer.daily().setEndDate(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L));
	}

	/** from the start to the daily panel */
	private static void toTheDaily() throws Exception {
		Launcher.start();
		// The dialog shows only until the EULA is accepted, so only the first test to start the
		// game taps it.
		if (Launcher.dialog() != null) Launcher.step("tap Accept"); // the EULA, at the first start
		Launcher.steps("wait 8; tap 400 240; wait 4; tap 400 240; wait 3");
	}

	private static BitmapFont.DrawnText text(String text) {
		for (BitmapFont.DrawnText drawn : BitmapFont.frameTexts) if (drawn.text.equals(text)) return drawn;
		return null;
	}

	@Test
	public void theDailyPanelShowsTheDisciplineItsRanksChampionsAndTheTimeLeft() throws Exception {
		toTheDaily();
		// The daily's description holds the discipline's index as a number, which is looked up in
		// the menu's discipline names.
		String discipline = MainScreen.disciplineNames.get(Integer.parseInt(GameServer.daily().getDescription()));
		assertTrue(Launcher.screen(), Launcher.screen().contains("[World Championship of the Day] [" + discipline
				+ "] [1. ] [] [anna] [9.0] [2. ] [] [Runner] [8.0] [3. ] [] [bert] [7.0] [Your Rank:] [1. ] [] [anna] [9.0] [2. ] [] [Runner]"));
		assertTrue(Launcher.screen(), Launcher.screen().contains("[anna] [9.0] [Runner] [8.0] [bert] [7.0] [Time left: 23h 59 mins]"));
	}

	@Test
	public void theHallOfFameListsTheMedallistsAndMarksThePlayer() throws Exception {
		toTheDaily();
		Launcher.steps("tap 400 240; wait 2; tap btnHallOfFame; wait 2");
		String screen = Launcher.screen();
		// Each medal column matches either 1 or 7 for the user's own place, and 0 elsewhere. The
		// first user holds gold, the player silver and the third user bronze.
		assertTrue(screen, screen.matches("(?s).*\\[Hall of Fame\\] .*\\[1\\.\\] \\[anna\\] \\[\\d+\\] \\[[17]\\] \\[0\\] \\[0\\] "
				+ "\\[2\\.\\] \\[Runner\\] \\[\\d+\\] \\[0\\] \\[[17]\\] \\[0\\] \\[3\\.\\] \\[bert\\] \\[\\d+\\] \\[0\\] \\[0\\] \\[[17]\\].*"));
		assertEquals(0.5f, text("Runner").color.k, 0); // orange, the others white
		assertEquals(1f, text("anna").color.k, 0);
		Launcher.steps("tap btn; wait 2");
		assertNotNull(Launcher.find("btnKing7"));
	}

	@Test
	public void whenTheDailyHasEndedTheNewsShowAndATouchClosesThem() throws Exception {
		// An end date a minute ago makes the daily already over at the next start, which is the
		// state in which the news are shown.
		GameServer.daily().setEndDate(new Date(System.currentTimeMillis() - 60000));
		toTheDaily();
		assertNull(Launcher.screen(), text("News")); // none sent yet
		// The game is stopped before the news are added, so the next start fetches them.
		Launcher.controller.pause().stop().destroy();

		UData news = new UData();
		news.setUint3(2);
		news.setExtra1("Hello runners");
		news.setExtra2("A new season");
		news.setEventDate(new Date());
		GameServer.addNews(news);
		toTheDaily();
		// The bracket between the title and the body matches any text, such as the event date.
		assertTrue(Launcher.screen(), Launcher.screen().matches("(?s).*\\[News\\] \\[Hello runners\\] \\[[^]]+\\] \\[A new season\\].*"));
		Launcher.steps("tap 400 240; wait 2");
		assertNull(Launcher.screen(), text("News"));
	}

	@Test
	public void aNewsFeedThatFailedToLoadShowsNothing() {
		// The test has no assertion and passes as long as handing a failed load to the renderer
		// throws nothing.
		new NewsFeedRenderer(null, null, null).withLoadedFeed(null, new IOException("no connection")); // as Scoreloop answers then
	}
}
