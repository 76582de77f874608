/*
 * Callback that stores a loaded by-rank score list for one mode in the owner's rankScores map,
 * then runs the optional onDone. A failure only prints a line and skips onDone.
 */
package social;

import org.fenvatro.server.connection.ScoreList;

class RankScoresCallback implements ScoreListCallback {
	final SocialSessionFake owner;
	private final int mode;
	private final Runnable onDone;

	RankScoresCallback(SocialSessionFake owner, int mode, Runnable onDone) {
		this.owner = owner;
		this.mode = mode;
		this.onDone = onDone;
	}

	@Override
	public final void onError(Exception e, String message) {
		System.out.println("Error getting");
	}

	@Override
	public final void onScoresLoaded(ScoreList list) {
		owner.rankScores.put(mode, list);

		if (onDone != null)
			onDone.run();
	}

}
