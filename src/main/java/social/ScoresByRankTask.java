/*
 * Task that fetches part of a competition's scores from the server API, with startRank and
 * rankRange passed unchanged, and gives the list to its callback. Any exception, including one
 * raised inside onScoresLoaded, goes to onError with a fixed message.
 */
package social;

import com.badlogic.gdx.utils.ar;

import org.fenvatro.model.competition.Competition;
import org.fenvatro.server.connection.ScoreList;
import org.brasaro.client.ClientRegistry;

class ScoresByRankTask implements ar {

	private final Competition competition;
	private final int startRank;
	private final int rankRange;
	private final ScoreListCallback callback;

	ScoresByRankTask(Competition competition, int startRank, int rankRange, ScoreListCallback callback) {
		this.competition = competition;
		this.startRank = startRank;
		this.rankRange = rankRange;
		this.callback = callback;
	}

	@Override
	public final void a() {
		try {
			ScoreList list = ClientRegistry.serverApi.getScores(competition, startRank, rankRange);
			callback.onScoresLoaded(list);
		} catch (Exception e) {
			callback.onError(e, "Error retrieving scoresByRank");
		}
	}
}
