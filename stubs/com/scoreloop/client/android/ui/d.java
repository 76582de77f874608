// Stand-in for Scoreloop: asked whether the Scoreloop screens may start a game now.
package com.scoreloop.client.android.ui;

public interface d {
	boolean m();
}
