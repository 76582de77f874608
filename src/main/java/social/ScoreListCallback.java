/*
 * Callback type for the two score list tasks; it adds the success method to RequestCallback.
 */
package social;

import org.fenvatro.server.connection.ScoreList;

public interface ScoreListCallback extends RequestCallback {
	public void onScoresLoaded(ScoreList list);
}
