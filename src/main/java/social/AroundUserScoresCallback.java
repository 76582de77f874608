/*
 * Callback that puts a loaded score list for one mode into its owner's aroundUserScores map and
 * then runs an optional follow-up. On failure it only prints a line and does not run the
 * follow-up.
 */
package social;

import org.fenvatro.server.connection.ScoreList;

class AroundUserScoresCallback implements ScoreListCallback {
	final SocialSessionFake owner;
	private final int mode;
	private final Runnable onDone;

	AroundUserScoresCallback(SocialSessionFake owner, int mode, Runnable onDone) {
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
		owner.aroundUserScores.put(mode, list);

		// onDone may be null, which is what fetchCompetitions passes.
		if (onDone != null)
			onDone.run();
	}

}
