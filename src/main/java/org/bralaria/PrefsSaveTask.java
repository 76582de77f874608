/*
 * Saves an object to the same private preferences file that PrefsLoadTask reads. When field b is
 * set, b() is serialized to JSON with the shared mapper and stored under the string from c().
 */
package org.bralaria;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.utils.az;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;

class PrefsSaveTask extends az<Object>
{
	PrefsSaveTask(MelteVanActivity owner, Object v)
	{
		super(v);
		this.activity = owner;
	}

	@Override
	public final void a(){
		// Nothing is written while b is null. Serialization or I/O errors are printed, and the
		// previously stored string stays as it was.
		if (b != null) {
		try {
			String jsonStr = MelteVanActivity.mapper.writeValueAsString(b());
			
			SharedPreferences mPrefs = activity.getSharedPreferences("bralaria", Context.MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = mPrefs.edit();
			prefsEditor.putString((String) c(), jsonStr);
			// commit writes before returning, so a load right after this sees the new string.
			prefsEditor.commit();
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	final MelteVanActivity activity;
}
