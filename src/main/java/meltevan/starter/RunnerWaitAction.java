/*
 * Once the owning screen's jump timer reaches jumpReadyTime, sets its target and current speed to
 * a fixed value, jumps and restarts the timer.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ar;

class RunnerWaitAction implements
		ar {
	final JumpWaitState state;
	private final float targetSpeed;

	RunnerWaitAction(JumpWaitState runnerScreen,
			float targetSpeed) {
		this.state = runnerScreen;
		this.targetSpeed = targetSpeed;
	}

	@Override
	public final void a() {
		// Before the timer is ready nothing happens; afterwards a ForwardingCallback wrapping this
		// action is queued.
		if (state.owner.jumpTimer >= RunnerScreen.jumpReadyTime) {
			state.owner.targetSpeed = targetSpeed;
			state.owner.speed = targetSpeed;
			state.owner.characterComponent.jump();
			state.owner.jumpTimer = 0;
			com.badlogic.gdx.utils.l.b.i
					.a(new ForwardingCallback(
							RunnerWaitAction.this, this));

		}
	}
}
