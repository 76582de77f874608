// Stand-in for Scoreloop: how a controller answers its caller.
package com.scoreloop.client.android.core.controller;

public interface RequestControllerObserver {
	void requestControllerDidFail(RequestController controller, Exception failure);

	void requestControllerDidReceiveResponse(RequestController controller);
}
