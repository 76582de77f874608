// Stand-in for Scoreloop: a request to the in-memory Scoreloop service; it is answered at once.
package com.scoreloop.client.android.core.controller;

public abstract class RequestController {
	private final RequestControllerObserver observer;

	RequestController(RequestControllerObserver observer) {
		this.observer = observer;
	}

	/**
	 * The observer hears before the request call returns, where Scoreloop answers later.
	 */
	void answer(Exception failure) {
		if (failure == null)
			observer.requestControllerDidReceiveResponse(this);
		else
			observer.requestControllerDidFail(this, failure);
	}
}
