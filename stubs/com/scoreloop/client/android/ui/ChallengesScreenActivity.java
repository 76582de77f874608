// Stand-in for Scoreloop: the challenges screen; it shows nothing.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class ChallengesScreenActivity extends Activity {
}
