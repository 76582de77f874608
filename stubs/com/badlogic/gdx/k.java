// Stand-in for libGDX: Preferences, kept in Android shared preferences
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class k {

	private final SharedPreferences prefs;
	private final SharedPreferences.Editor editor;

	k(SharedPreferences prefs) {
		this.prefs = prefs;
		this.editor = prefs.edit();
	}

	/** getString: "" when the key is not there */
	public String a(String key) {
		return prefs.getString(key, "");
	}

	/** putString, written by flush */
	public void a(String key, String value) {
		editor.putString(key, value);
	}

	/** flush */
	public void a() {
		editor.commit();
	}
}
