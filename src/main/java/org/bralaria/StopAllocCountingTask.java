/*
 * Task that stops Debug allocation counting, the counterpart of StartAllocCountingTask.
 */
package org.bralaria;

import android.os.Debug;

import com.badlogic.gdx.utils.ar;

class StopAllocCountingTask implements ar {
	@Override
	public final void a() {
		Debug.stopAllocCounting();
	}
}
