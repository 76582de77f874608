// Stand-in for Scoreloop: the achievements screen; it shows nothing.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class AchievementsScreenActivity extends Activity {
}
