/*
 * Runs the client's APIs against GameServer over loopback. The server is started once for the
 * whole class on a free port, and its address reaches RestClient through a system property. Errors
 * are counted through RestClient's error hook and reset before each test; most tests expect none.
 * The server keeps its users across tests, so each test signs up under names no other test uses.
 * The last test stops the server and starts it again on the same port.
 */
package org.brasaro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import gameserver.GameServer;
import java.io.IOException;
import java.util.Arrays;
import org.brasaro.client.serverManager.ClientSession;
import org.brasaro.client.serverManager.RestClient;
import org.fenvatro.data.UData;
import org.fenvatro.data.UniversalData;
import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.model.competition.Score;
import org.fenvatro.server.connection.CurrentChamps;
import org.fenvatro.server.connection.HallOfFame;
import org.fenvatro.server.connection.NewsList;
import org.fenvatro.server.connection.ScoreList;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// The client classes against the game-server stand-in on loopback
public class ServerClientTest {

	private static HttpServer server;
	private static int port;
	/**
	 * Counts calls of RestClient's error hook; it is reset to zero before each test.
	 */
	private static int errors;

	@BeforeClass
	public static void startServer() throws IOException {
		// Port 0 lets the system choose a free port, and the next line reads the one actually
		// bound.
		server = GameServer.start(0);
		port = server.getAddress().getPort();
		// before RestClient loads: its base URL is read once
		System.setProperty("meltevan.server", "http://127.0.0.1:" + port + "/faw/rest/");
		// Every error the client reports raises the count the tests assert on.
		RestClient.onError = () -> errors++;
	}

	@Before
	public void resetErrors() {
		errors = 0;
	}

	// creates the user as FawUserSession does for an unknown Scoreloop user, then logs in
	private static ClientSession signUp(String name) {
		// Asserts that no user with this name exists, so a name already used by another test fails
		// here.
		assertNull(ClientRegistry.userApi.findUser("externalID", name));
		User user = new User();
		user.setExternalID(name);
		user.setUsername(name);
		user.setPassword("pw");
		user.setDisplayName(name);
		user = ClientRegistry.userApi.registerUser(user);
		ClientRegistry.groupApi.addUserToGroup(ClientRegistry.groupApi.findGroup("name", "bralaria_game"), user);
		assertEquals(user.getId(), ClientRegistry.userApi.findUser("externalID", name).getId());
		return (ClientSession) ClientRegistry.userApi.login(name, "pw", "bralaria_game");
	}

	private static void submit(ClientSession session, String eventName, double rankKey, double result) {
		Score score = new Score();
		score.setValue1(rankKey);
		score.setValue2(result);
		score.setUser(session.getSessionUser());
		// Every score goes to mode 2, the mode the champions and hall of fame queries below ask
		// for.
		score.addContext("MODE", 2);
		session.addScore(eventName, score);
	}

	@Test
	public void newUserLogsInAndGetsDailyAndLoginCount() {
		ClientSession session = signUp("anna");
		// The first login counts 1, and the login at the end of the test counts 2.
		assertEquals(1, session.amountLogins);
		assertTrue(session.newUser);
		// The daily's description holds its mode number, which the session keeps parsed as its
		// daily mode.
		assertEquals(Integer.parseInt(session.daily.getDescription()), session.dailyMode);
		assertEquals(session.getGameGroup().getId().intValue(), ClientSession.gameGroupId);
		assertNotNull(session.daily.getContext());
		assertNotNull(session.daily.getEndDate());
		assertEquals(2, ((ClientSession) ClientRegistry.userApi.login("anna", "pw", "bralaria_game")).amountLogins);
		// "null" for the unknown user is an answer, not an error
		assertEquals(0, errors);
	}

	@Test
	public void scoresChampsAndHallOfFameFollowTheSubmittedScores() {
		ClientSession bob = signUp("bob");
		ClientSession cleo = signUp("cleo");
		int group = bob.getGameGroup().getId();
		submit(bob, "global_hedge", 50010, 10);
		submit(cleo, "global_hedge", 50020, 20);
		Competition hedge = ClientRegistry.serverApi.getEvent(Competition.class, "name", "global_hedge", group);

		// The higher rank key comes first: 50020 ranks above 50010.
		ScoreList byRank = ClientRegistry.serverApi.getScores(hedge, 1, -10);
		assertEquals(Arrays.asList("cleo", "bob"), Arrays.asList(byRank.get(0).getUser().getDisplayName(), byRank.get(1).getUser().getDisplayName()));
		assertEquals(Arrays.asList(20.0, 10.0), Arrays.asList(byRank.get(0).getValue2(), byRank.get(1).getValue2()));
		ScoreList aroundBob = ClientRegistry.serverApi.getUserScores(hedge, bob.getSessionUser(), 1);
		assertEquals(1, aroundBob.size());
		// The single entry around the user carries 2 in value5, the place behind the other user.
		assertEquals(2, aroundBob.get(0).getValue5().intValue());

		CurrentChamps champs = ClientRegistry.serverApi.getCurrentChamps(2);
		// Only two users scored, so there is no third champion.
		assertEquals(Arrays.asList("cleo", "bob", null), Arrays.asList(champs.winnerName, champs.secondName, champs.thirdName));
		assertEquals(20.0, champs.winnerResult, 0);

		HallOfFame hof = ClientRegistry.serverApi.getHallOfFame(group, -1, 10);
		assertEquals(Arrays.asList("cleo", "bob"), Arrays.asList(hof.get(0).getDisplayName(), hof.get(1).getDisplayName()));
		assertEquals(Arrays.asList(1, 1, 2), Arrays.asList(hof.get(0).getGold(), hof.get(1).getSilver(), hof.get(1).getRank()));
		int bobId = bob.getSessionUser().getId();
		assertEquals(2, ClientRegistry.serverApi.getUserHofRank(bobId, 2, group).getValue());
		assertEquals(bobId, ClientRegistry.serverApi.getHallOfFameRanked(bobId, 2, group, 1).get(0).getUserId());
		assertEquals(Arrays.asList(2), ClientRegistry.serverApi.getUserMedals(cleo.getSessionUser().getId(), 1));
		assertEquals(0, errors);
	}

	@Test
	public void aGroupNameWithASpaceIsAskedForAsItIs() {
		// A name with a space is sent as it is, finds no group and comes back as null with no
		// error.
		assertNull(ClientRegistry.groupApi.findGroup("name", "bralaria game"));
		assertEquals(0, errors);
	}

	@Test
	public void anEventNameWithASpaceIsAskedForAsItIs() {
		assertNull(ClientRegistry.serverApi.getEvent(Competition.class, "name", "global hedge", 1));
		assertEquals(0, errors);
	}

	@Test
	public void newsImagesAndUniversalDataRoundTrip() {
		UData text = new UData();
		text.setType(UData.TYPE_NEWS);
		text.setUint3(UData.NEWS_TEXT);
		text.setExtra1("New season");
		GameServer.addNews(text);
		UData image = new UData();
		image.setType(UData.TYPE_DYNAMIC_IMAGES);
		image.setType2(UData.DYNIMG_BIG_FREEVERSION);
		GameServer.addNews(image);
		NewsList news = ClientRegistry.newsApi.getNewsRange(1, 5);
		// Only the text news item is listed; the image is returned by getDynamicImages instead.
		assertEquals(1, news.size());
		assertEquals("New season", news.get(0).getExtra1());
		assertEquals(UData.DYNIMG_BIG_FREEVERSION, ClientRegistry.newsApi.getDynamicImages(1).get(0).getType2());

		UniversalData data = new UniversalData();
		data.setType("AD");
		data.setValue2(2.5);
		assertEquals("AD", ClientRegistry.newsApi.submit(data).getType());
		// The submitted data is the last one the server received.
		assertEquals(2.5, GameServer.received.get(GameServer.received.size() - 1).getValue2(), 0);
		assertEquals(0, errors);
	}

	@Test
	public void noServerRunsOnErrorAndThrowsNothing() throws IOException {
		// With the server stopped, each call answers null instead of throwing, and the count below
		// asserts on the reported errors.
		server.stop(0);
		try {
			assertNull(ClientRegistry.userApi.login("anna", "pw", "bralaria_game"));
			assertNull(ClientRegistry.serverApi.getCurrentChamps(0));
			assertNull(ClientRegistry.newsApi.submit(new UniversalData()));
			assertEquals(2, errors);
		} finally {
			// The server restarts on the same port because the client's base URL is read only
			// once.
			server = GameServer.start(port);
		}
	}
}
