// Stand-in for Scoreloop: the leaderboards screen; it shows nothing.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class LeaderboardsScreenActivity extends Activity {
}
