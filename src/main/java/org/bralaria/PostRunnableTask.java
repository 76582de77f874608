/*
 * Holds an ar value. When given a non-null one, it posts a ClearCallbackTask built from itself to
 * the application's handler.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.az;

class PostRunnableTask extends az<ar> {
	PostRunnableTask(ar listener) {
		super(listener);
	}

	public final void a() {
		OpenFeintApplication.handler.post(new ClearCallbackTask(this));
	}

	public final void a(ar listener) {
		super.a(listener);
		if (listener != null)
			a();
	}
}
