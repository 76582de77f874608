/*
 * Runnable that keeps a reference to the application but does nothing when run.
 */
package org.bralaria;

class NoOpTask implements Runnable {
	final OpenFeintApplication application;

	NoOpTask(OpenFeintApplication openFeintApplication) {
		application = openFeintApplication;
	}

	public void run() {
		/* empty */
	}

}
