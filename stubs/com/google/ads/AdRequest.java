// Stand-in for AdMob: an ad request; no ad is ever served.
package com.google.ads;

public class AdRequest {

	/**
	 * Has no constants, unlike AdMob's, which has values such as NO_FILL.
	 */
	public enum ErrorCode {
	}
}
