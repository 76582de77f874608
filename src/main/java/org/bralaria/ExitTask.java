/*
 * Shuts the app down. It switches the main screen to its exit state, posts frame-rate and heap
 * figures, then sleeps, calls i() on the game, sleeps again, runs finalization and ends the
 * process.
 */
package org.bralaria;

import com.badlogic.gdx.Gdx;

import meltevan.MainScreen;
import meltevan.MelteVan;

class ExitTask implements Runnable
{
	ExitTask(FinishSubmitTask owner, MelteVanActivity activity)
	{
		this.activity = activity;
		this.holder = owner;
	}

	@Override
	public void run()
	{
		try {
			MainScreen.instance.stateMachine.changeState(MainScreen.instance.exitState);
			MelteVan.instance.postMessage("INFO-END", "FPS:" + Gdx.graphics.getFramesPerSecond() + " java-heap:" + Gdx.app.getJavaHeap() + " native-heap:" + Gdx.app.getNativeHeap());
			Thread.sleep(500L);
			this.activity.game.i();
			Thread.sleep(500L);
			Runtime.getRuntime().runFinalization();
			// System.exit ends the process. If any earlier step throws, the exception is only
			// printed and the process keeps running.
			System.exit(0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	final FinishSubmitTask holder;
	private final MelteVanActivity activity;
}
