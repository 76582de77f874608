// Stand-in for AdMob: the activity an ad opens in; no ad is ever served.
package com.google.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
