package com.badlogic.gdx.utils;

import java.util.ArrayList;

/**
 * Tasks handed over from anywhere (a) to run on the game's thread (a(), each frame).
 */
public class TaskQueue {
	private final ArrayList<ar> tasks = new ArrayList<ar>();

	public synchronized void a(ar task) {
		tasks.add(task);
	}

	public void a() {
		ArrayList<ar> run;
		// Tasks are copied and cleared under the lock, then run outside it. A task added while
		// these run waits for the next a().
		synchronized (this) {
			run = new ArrayList<ar>(tasks);
			tasks.clear();
		}
		for (ar task : run)
			task.a();
	}
}
