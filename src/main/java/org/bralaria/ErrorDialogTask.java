/*
 * Builds and shows an alert dialog. Its message is the parent DialogMessageTask's b value, and its
 * single Ok button uses a NoOpDialogListener.
 */
package org.bralaria;

import android.app.AlertDialog;

import com.badlogic.gdx.utils.ar;

class ErrorDialogTask implements ar {
	final DialogMessageTask parent;

	ErrorDialogTask(DialogMessageTask task,
			MelteVanActivity activity) {
		parent = task;
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(parent.b).setPositiveButton("Ok",
				new NoOpDialogListener(this));
		builder.create().show();
	}

}
