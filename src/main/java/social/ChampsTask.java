/*
 * Task that asks the server API for one mode's current champions and reports either the result or
 * the failure to its callback.
 */
package social;

import com.badlogic.gdx.utils.ar;

import org.fenvatro.server.connection.CurrentChamps;
import org.brasaro.client.ClientRegistry;

class ChampsTask implements ar {

	private final int mode;
	private final ChampsCallback callback;

	ChampsTask(int mode, ChampsCallback callback) {
		this.mode = mode;
		this.callback = callback;
	}

	@Override
	public final void a() {
		// Any exception ends in onError, including one thrown inside onChampsLoaded itself.
		try {
      CurrentChamps champs = ClientRegistry.serverApi.getCurrentChamps(mode);
      callback.onChampsLoaded(champs);
    } catch (Exception e) {
      callback.onError(e, "Could get Champs!");
    }
	}
}
