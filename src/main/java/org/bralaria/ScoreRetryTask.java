/*
 * Waits 1.5 seconds. If the range queue is still active and its size has not changed in that time,
 * it posts the head runnable to the session handler and removes it from the queue.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;

class ScoreRetryTask implements ar
{
	ScoreRetryTask(SocialSession owner)
	{
		this.session = owner;
	}
	
	@Override
	public final void a()
	{
		// The size taken before the wait detects any change to the queue in the meantime, and if
		// there was one, this retry does nothing.
		int val = this.session.rangeQueue.size();
		try {
			Thread.sleep(1500L);
			if((this.session.rangeQueueActive) && (this.session.rangeQueue.size() == val)) {
			this.session.handler.post(this.session.rangeQueue.get(0));
			this.session.rangeQueue.remove(0);}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	final SocialSession session;
}
