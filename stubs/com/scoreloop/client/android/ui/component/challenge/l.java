// Stand-in for Scoreloop: the challenge component's setting of the mode names (an array resource id).
package com.scoreloop.client.android.ui.component.challenge;

public class l {
	public static int a;
}
