/*
 * Task that starts the platform's Debug allocation counting when run.
 */
package org.bralaria;

import android.os.Debug;

import com.badlogic.gdx.utils.ar;

class StartAllocCountingTask implements ar {
	@Override
	public final void a() {
		Debug.startAllocCounting();
	}
}
