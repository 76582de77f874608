/*
 * Task that runs the owner's fetchCompetitions; SocialSessionFake.setUserName posts it.
 */
package social;

import com.badlogic.gdx.utils.ar;

class StartNormalGameTask implements ar {
	final SocialSessionFake owner;

	StartNormalGameTask(SocialSessionFake owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		owner.fetchCompetitions();
	}
}
