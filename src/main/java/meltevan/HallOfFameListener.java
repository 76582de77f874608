/*
 * Callback that steps through its HighscoreEntry's hall-of-fame list by index, fetching each
 * HOFElement in turn.
 */
package meltevan;

import org.fenvatro.server.connection.HOFElement;

class HallOfFameListener implements com.badlogic.gdx.utils.ar {
	final HighscoreEntry	owner;
	HallOfFameListener(final HighscoreEntry owner) {
		super();
		this.owner = owner;
	}
	@Override
	public final void a() {
		for (int i = 0; i < owner.hallOfFame.size(); ++i) {
			HOFElement element = owner.hallOfFame.get(i);
		}
	}
}
