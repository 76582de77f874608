// Stand-in for the game's REST server (www.game-server.example/faw/rest): users, group, competitions, scores, news and logs in memory.
package gameserver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.brasaro.client.serverManager.ClientSession;
import org.codehaus.jackson.map.ObjectMapper;
import org.fenvatro.data.UData;
import org.fenvatro.data.UniversalData;
import org.fenvatro.model.UGroup;
import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.model.competition.Score;
import org.fenvatro.server.connection.CurrentChamps;
import org.fenvatro.server.connection.HOFElement;
import org.fenvatro.server.connection.HallOfFame;
import org.fenvatro.server.connection.IntegerList;
import org.fenvatro.server.connection.NewInteger;
import org.fenvatro.server.connection.NewsList;
import org.fenvatro.server.connection.ScoreList;
import org.fenvatro.server.globals.GlobalRegistry;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class GameServer {

	/** Everything createuniversaldata received, oldest first */
	public static final List<UniversalData> received = new ArrayList<UniversalData>();

	private static final ObjectMapper mapper = new ObjectMapper();
	private static final UGroup group = new UGroup();
	private static final List<User> users = new ArrayList<User>();
	private static final Map<Integer, Integer> logins = new HashMap<Integer, Integer>();
	// the 8 global_* competitions (index = mode), then the daily
	private static final List<Competition> events = new ArrayList<Competition>();
	// per event id, best score of each user, best first, rank in value5
	private static final Map<Integer, ScoreList> scores = new HashMap<Integer, ScoreList>();
	// news and dynamic images, newest first
	private static final NewsList news = new NewsList();

	static {
		group.setId(1);
		group.setName("bralaria_game");
		for (String name : GlobalRegistry.globalNames) {
			addEvent(name);
		}
		Competition daily = addEvent("daily");
		daily.setDescription(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 7));
		daily.setContext(new HashMap<String, Object>());
		daily.setEndDate(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L));
	}

	/** Serves on 127.0.0.1:port (0 = any free port; the server's address tells which) */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/faw/rest/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] out = mapper.writeValueAsString(answer(exchange)).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, out.length);
				exchange.getResponseBody().write(out);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	/** Puts a news item (or a dynamic image, type UData.TYPE_DYNAMIC_IMAGES) on the server */
	public static void addNews(UData item) {
		item.setId(news.size() + 1);
		news.add(0, item);
	}

	/** The World Championship of the Day: scores of its discipline count for it too */
	public static Competition daily() {
		return events.get(GlobalRegistry.globalNames.length);
	}

	private static Competition addEvent(String name) {
		Competition event = new Competition();
		event.setId(events.size() + 1);
		event.setName(name);
		event.setGameGroup(group);
		events.add(event);
		scores.put(event.getId(), new ScoreList());
		return event;
	}

	private static Object answer(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().substring("/faw/rest/".length()).split("/");
		Map<String, String> q = new HashMap<String, String>();
		for (int i = 2; i + 1 < path.length; i += 2) {
			q.put(path[i], path[i + 1]);
		}
		String query = exchange.getRequestURI().getQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		Reader body = new InputStreamReader(exchange.getRequestBody(), "ISO-8859-1");
		String cmd = path[0] + "/" + path[1];
		if (cmd.equals("user/login")) {
			User user = find(users, "username", q.get("username"));
			if (user == null || !q.get("password").equals(user.getPassword())) {
				return null;
			}
			logins.put(user.getId(), logins.get(user.getId()) + 1);
			ClientSession session = new ClientSession();
			session.setCreated(new Date());
			session.setGameGroup(group);
			session.setSessionUser(user);
			session.newUser = logins.get(user.getId()) == 1;
			return session;
		} else if (cmd.equals("user/getuserbytype")) {
			return find(users, q.get("type"), q.get("typevalue"));
		} else if (cmd.equals("user/create")) {
			User user = mapper.readValue(body, User.class);
			user.setId(users.size() + 1);
			users.add(user);
			logins.put(user.getId(), 0);
			return user;
		} else if (cmd.equals("user/update")) {
			User user = mapper.readValue(body, User.class);
			users.set(user.getId() - 1, user);
			return user;
		} else if (cmd.equals("user/get_user_logins")) {
			return newInteger(logins.get(num(q, "userid")));
		} else if (cmd.equals("group/getgroupbytype")) {
			return find(Collections.singletonList(group), q.get("type"), q.get("typevalue"));
		} else if (cmd.equals("event/geteventbytype")) {
			return find(events, q.get("type"), q.get("typevalue"));
		} else if (cmd.equals("event/getdaily")) {
			return daily();
		} else if (cmd.equals("event/getchamps")) {
			return champs(num(q, "MODE"));
		} else if (cmd.equals("event/halloffamescore")) {
			HallOfFame hof = hallOfFame(num(q, "MODE"));
			return hof.subList(0, Math.min(hof.size(), num(q, "amount")));
		} else if (cmd.equals("event/get_user_hof_around")) {
			HallOfFame hof = hallOfFame(num(q, "MODE"));
			return around(hof, hofIndex(hof, num(q, "userid")), num(q, "amount"));
		} else if (cmd.equals("event/get_user_hof_rank")) {
			HallOfFame hof = hallOfFame(num(q, "MODE"));
			int index = hofIndex(hof, num(q, "userid"));
			return newInteger(index < 0 ? -1 : index + 1);
		} else if (cmd.equals("event/getscoresbyrank")) {
			ScoreList list = scores.get(num(q, "eventid"));
			int from = Math.min(list.size(), Math.max(0, num(q, "rank") - 1));
			return list.subList(from, Math.min(list.size(), from + Math.abs(num(q, "amount"))));
		} else if (cmd.equals("event/getscoresarounduser")) {
			ScoreList list = scores.get(num(q, "eventid"));
			return around(list, scoreIndex(list, num(q, "userid")), num(q, "amount"));
		} else if (cmd.equals("event/usermedals")) {
			IntegerList medals = new IntegerList();
			for (int mode = 0; mode < GlobalRegistry.globalNames.length; mode++) {
				if (scoreIndex(scores.get(mode + 1), num(q, "userid")) == num(q, "medalnr") - 1) {
					medals.add(mode);
				}
			}
			return medals;
		} else if (cmd.equals("session/addscore")) {
			Score score = mapper.readValue(body, Score.class);
			addScore(find(events, "name", q.get("eventName")), score);
			if (q.get("eventName").equals(GlobalRegistry.globalNames[Integer.parseInt(daily().getDescription())])) {
				addScore(daily(), mapper.convertValue(score, Score.class));
			}
		} else if (cmd.equals("misc/createuniversaldata")) {
			UniversalData data = mapper.readValue(body, UniversalData.class);
			received.add(data);
			return data;
		} else if (cmd.equals("misc/getnews")) {
			return news(false, num(q, "amount"));
		} else if (cmd.equals("misc/getdynamicimages")) {
			return news(true, Integer.MAX_VALUE);
		}
		return null;
	}

	private static int num(Map<String, String> q, String name) {
		return Integer.parseInt(q.get(name));
	}

	private static NewInteger newInteger(int value) {
		NewInteger newInteger = new NewInteger();
		newInteger.setValue(value);
		return newInteger;
	}

	// the element whose JSON property `type` has the value `value`
	private static <T> T find(List<T> list, String type, String value) {
		for (T element : list) {
			if (String.valueOf(mapper.convertValue(element, Map.class).get(type)).equals(value)) {
				return element;
			}
		}
		return null;
	}

	// keeps the best score (highest value1) of each user and renumbers the ranks
	private static void addScore(Competition event, Score score) {
		ScoreList list = scores.get(event.getId());
		int index = scoreIndex(list, score.getUser().getId());
		if (index >= 0 && list.get(index).getValue1() >= score.getValue1()) {
			return;
		}
		if (index >= 0) {
			list.remove(index);
		}
		score.setUser(users.get(score.getUser().getId() - 1));
		list.add(score);
		Collections.sort(list, new Comparator<Score>() {
			@Override
			public int compare(Score a, Score b) {
				return b.getValue1().compareTo(a.getValue1());
			}
		});
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setValue5(Double.valueOf(i + 1));
		}
	}

	private static int scoreIndex(ScoreList list, int userId) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getUser().getId() == userId) {
				return i;
			}
		}
		return -1;
	}

	// `amount` rows with the row at `index` in the middle; none when index is -1
	private static List<?> around(List<?> list, int index, int amount) {
		if (index < 0) {
			return Collections.emptyList();
		}
		int from = Math.max(0, index - amount / 2);
		return list.subList(from, Math.min(list.size(), from + amount));
	}

	// the best three of the event of this mode
	private static CurrentChamps champs(int mode) {
		ScoreList list = scores.get(mode + 1);
		if (list.isEmpty()) {
			return null;
		}
		CurrentChamps champs = new CurrentChamps(mode, new Date());
		if (list.size() > 0) {
			champs.winnderId = list.get(0).getUser().getId();
			champs.winnerName = list.get(0).getUser().getDisplayName();
			champs.winnerResult = list.get(0).getValue2();
		}
		if (list.size() > 1) {
			champs.secondId = list.get(1).getUser().getId();
			champs.secondName = list.get(1).getUser().getDisplayName();
			champs.secondResult = list.get(1).getValue2();
		}
		if (list.size() > 2) {
			champs.thirdId = list.get(2).getUser().getId();
			champs.thirdName = list.get(2).getUser().getDisplayName();
			champs.thirdResult = list.get(2).getValue2();
		}
		return champs;
	}

	// medals for the best three of each event of the mode (-1 = modes 0..6), 3/2/1 points each, best first
	private static HallOfFame hallOfFame(int mode) {
		Map<Integer, HOFElement> rows = new LinkedHashMap<Integer, HOFElement>();
		for (int m = Math.max(0, mode); m <= (mode < 0 ? 6 : mode); m++) {
			ScoreList list = scores.get(m + 1);
			for (int place = 0; place < 3 && place < list.size(); place++) {
				User user = list.get(place).getUser();
				HOFElement row = rows.get(user.getId());
				if (row == null) {
					row = new HOFElement(user.getId(), user.getDisplayName());
					rows.put(user.getId(), row);
				}
				if (place == 0) {
					row.gold++;
				} else if (place == 1) {
					row.silver++;
				} else {
					row.bronze++;
				}
				row.score += 3 - place;
			}
		}
		HallOfFame hof = new HallOfFame();
		hof.addAll(rows.values());
		Collections.sort(hof, new Comparator<HOFElement>() {
			@Override
			public int compare(HOFElement a, HOFElement b) {
				return b.score - a.score;
			}
		});
		for (int i = 0; i < hof.size(); i++) {
			hof.get(i).rank = i + 1;
		}
		return hof;
	}

	private static int hofIndex(HallOfFame hof, int userId) {
		for (int i = 0; i < hof.size(); i++) {
			if (hof.get(i).userId == userId) {
				return i;
			}
		}
		return -1;
	}

	private static NewsList news(boolean images, int amount) {
		NewsList list = new NewsList();
		for (UData item : news) {
			if ((item.getType() == UData.TYPE_DYNAMIC_IMAGES) == images && list.size() < amount) {
				list.add(item);
			}
		}
		return list;
	}
}
