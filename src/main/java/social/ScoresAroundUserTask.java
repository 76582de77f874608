/*
 * Task that fetches the scores around one user in a competition for a given mode from the server
 * API and passes the list to its callback. Any exception, including one raised inside
 * onScoresLoaded, goes to onError with a fixed message.
 */
package social;

import com.badlogic.gdx.utils.ar;

import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.server.connection.ScoreList;
import org.brasaro.client.ClientRegistry;

class ScoresAroundUserTask implements ar {

	private final Competition competition;
	private final User user;
	private final int mode;
	private final ScoreListCallback callback;

	ScoresAroundUserTask(Competition competition, User user, int mode, ScoreListCallback callback) {
		this.competition = competition;
		this.user = user;
		this.mode = mode;
		this.callback = callback;
	}

	@Override
	public final void a() {
		try {
			ScoreList list = ClientRegistry.serverApi.getUserScores(competition, user, mode);
			callback.onScoresLoaded(list);
		} catch (Exception e) {
			callback.onError(e, "Error retrieving scoresAroundUser");
		}
	}
}
