package com.badlogic.gdx.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The scheduler: runs tasks one after another on a thread of its own, away from the game's thread (such as the calls
 * to the game server). A task hands its results to the game's thread with l.b.i.
 */
public class Scheduler {
	/**
	 * Created on first use; instance() is synchronized so only one is ever made.
	 */
	private static Scheduler instance;

	/**
	 * With one thread, tasks run one at a time in the order they are posted. The thread is a
	 * daemon, so it does not keep the process alive.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "scheduler");
			thread.setDaemon(true);
			return thread;
		}
	});

	/** posts a task: a(task) runs it on the scheduler's thread */
	private final az<ar> poster = new az<ar>(null) {
		@Override
		public void a(final ar task) {
			executor.execute(new Runnable() {
				public void run() {
					task.a();
				}
			});
		}

		// Running the poster itself does nothing; tasks go through a(task).
		@Override
		public void a() {
		}
	};

	public static synchronized Scheduler instance() {
		if (instance == null)
			instance = new Scheduler();
		return instance;
	}

	public az<ar> poster() {
		return poster;
	}
}
