// Stand-in for Scoreloop: told how a score submission went.
package com.scoreloop.client.android.ui;

public interface g {
	void a(int status, Exception failure);
}
