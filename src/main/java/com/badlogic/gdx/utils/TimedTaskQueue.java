package com.badlogic.gdx.utils;

import java.util.LinkedList;

/**
 * A queue of tasks that runs them a few at a time: each update runs them in order, at least one, until the given
 * milliseconds have passed. A task may add further tasks.
 */
public class TimedTaskQueue {
	private final LinkedList<ar> tasks = new LinkedList<ar>();
	private final long millis;

	public TimedTaskQueue(long millis) {
		this.millis = millis;
	}

	public void add(ar task) {
		tasks.add(task);
	}

	public void update() {
		long end = System.currentTimeMillis() + millis;
		// The do-while runs at least one task, even with millis 0. A single long task can overrun
		// the time.
		do {
			// Tasks added during an update run in that same update if time is left.
			if (tasks.isEmpty())
				return;
			tasks.removeFirst().a();
		} while (System.currentTimeMillis() < end);
	}

	/** the number of tasks left */
	public int size() {
		return tasks.size();
	}
}
