// Stand-in for Scoreloop: the challenges screen; it offers the open challenge sent first, and taking it up starts the game in the challenge's mode.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.scoreloop.client.android.core.model.Challenge;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.ui.component.challenge.l;

import java.util.ArrayList;
import java.util.List;

public class ChallengesScreenActivity extends Activity implements DialogInterface.OnClickListener {
	// the challenges other users sent, open for this user to take up
	public static final List<Challenge> open = new ArrayList<Challenge>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (open.isEmpty())
			return;
		Challenge challenge = open.get(0);
		String mode = getResources().getStringArray(l.a)[challenge.getContenderScore().getMode().intValue()];
		new AlertDialog.Builder(this).setTitle(challenge.getContender().getDisplayName() + " challenges you: " + mode)
				.setPositiveButton("Accept", this).setNegativeButton("Cancel", this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			Session.getCurrentSession().setChallenge(open.remove(0));
			b.a().game.a(Session.getCurrentSession().getChallenge().getContenderScore().getMode());
		}
		finish();
	}
}
