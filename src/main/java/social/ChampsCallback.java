/*
 * Callback type that receives the current champions once a ChampsTask fetches them.
 */
package social;

import org.fenvatro.server.connection.CurrentChamps;

public interface ChampsCallback extends RequestCallback {
	public void onChampsLoaded(CurrentChamps champs);
}
