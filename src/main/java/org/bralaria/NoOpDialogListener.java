/*
 * Dialog button listener with an empty handler, so pressing the button only lets the dialog close
 * by default.
 */
package org.bralaria;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener
{
	NoOpDialogListener(ErrorDialogTask owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}

	final ErrorDialogTask owner;
}
