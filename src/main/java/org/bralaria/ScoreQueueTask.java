/*
 * Captures two score values and a mode. When a() runs, it enqueues a ScoreSubmitTask with the same
 * values on owner.owner, so the actual submission happens later as a Runnable.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;

class ScoreQueueTask implements ar
{
	ScoreQueueTask(ScoreSubmitRunnable owner, double value1, double value2, int mode)
	{
		this.owner = owner;
		this.value1 = value1;
		this.value2 = value2;
		this.mode = mode;
	}

	@Override
	public final void a()
	{
		this.owner.owner.enqueue(new ScoreSubmitTask(this, this.value1, this.value2, this.mode));
	}

	private final int mode;
	final ScoreSubmitRunnable owner;
	private final double value1;
	private final double value2;
}
