/*
 * Shows the value held in the parent task's b as a long toast in the given activity when the task
 * runs.
 */
package org.bralaria;

import android.widget.Toast;

import com.badlogic.gdx.utils.ar;

class MessageDisplayTask implements ar {
	final MessageShowTask parent;
	private final MelteVanActivity activity;

	MessageDisplayTask(MessageShowTask task, MelteVanActivity activity) {
		parent = task;
		this.activity = activity;
	}

	@Override
	public final void a() {
		Toast.makeText(activity, parent.b, Toast.LENGTH_LONG).show();
	}
}
