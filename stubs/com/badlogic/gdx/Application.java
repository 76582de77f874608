// Stand-in for libGDX: Application, the running Android app as the game sees it
package com.badlogic.gdx;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

public class Application {

	public enum ApplicationType { Android, Desktop }

	private final Context context;

	public Application(Context context) {
		this.context = context;
	}

	/** getType */
	public ApplicationType b() {
		return ApplicationType.Android;
	}

	public ApplicationType getType() {
		return b();
	}

	/** log */
	public void a(String tag, String message) {
		Log.i(tag, message);
	}

	public void log(String tag, String message) {
		a(tag, message);
	}

	/** getPreferences: the named Android shared preferences */
	public k a(String name) {
		return new k(context.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	/** getJavaHeap */
	public long c() {
		return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
	}

	public long getJavaHeap() {
		return c();
	}

	/** getNativeHeap */
	public long d() {
		return Debug.getNativeHeapAllocatedSize();
	}

	public long getNativeHeap() {
		return d();
	}
}
