// Stand-in for Scoreloop: the entry screen; it shows nothing.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class EntryScreenActivity extends Activity {
}
