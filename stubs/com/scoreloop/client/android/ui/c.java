// Stand-in for Scoreloop: told when the Scoreloop screens ask to start a game in a mode.
package com.scoreloop.client.android.ui;

public interface c {
	void a(Integer mode);
}
