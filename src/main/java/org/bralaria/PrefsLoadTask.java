/*
 * Loads an object from the private preferences file. The string from b() is the key, and the
 * stored JSON is parsed with the shared mapper into the class of the current c() value. The result
 * goes back through b(...).
 */
package org.bralaria;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.utils.az;

class PrefsLoadTask extends az<String>
{
	PrefsLoadTask(MelteVanActivity owner, String name)
	{
		super(name);
		this.activity = owner;
	}
	
	@Override
	public final void a() {
	SharedPreferences mPrefs = activity.getSharedPreferences("bralaria", Context.MODE_PRIVATE);
    String jsonString = mPrefs.getString(b(), null);
    // c() must already hold an object, because its class picks the target type. A missing key
    // changes nothing, and a parse failure is printed and likewise changes nothing.
    if (jsonString != null) {
    	try {
			b(MelteVanActivity.mapper.readValue(jsonString, c().getClass()));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	} 
	}

	final MelteVanActivity activity;
}
