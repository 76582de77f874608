package meltevan.dialogs;

import com.badlogic.gdx.utils.ar;

class TimerTickListener implements ar {

	final HallOfFameRefresher owner;

	TimerTickListener(HallOfFameRefresher owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		this.owner.owner.updateTimeLeft();
	}
}
