/*
 * Runnable that hides the current game overlay, queues a RestartLevelTask through l.b.i, then sets
 * the owner to the menu state.
 */
package meltevan;

import meltevan.starter.GameOverlayState;

class ExitToMenuTask implements Runnable {
	final MainScreen owner;
	ExitToMenuTask(final MainScreen owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void run() {
		((GameOverlayState) MelteVan.instance.currentState)
				.hide();
		com.badlogic.gdx.utils.l.b.i.a(new RestartLevelTask(this));
		owner.setState(MainScreen.instance.menuState);
	}
}
