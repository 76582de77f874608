/*
 * Shows a license agreement dialog on first run and records acceptance in private shared
 * preferences. showEulaIfNeeded reads the stored flag. When the flag is unset, it builds a
 * cancelable dialog whose text comes from readEulaText and hands the accept, refuse and cancel
 * actions to separate listener objects. acceptEula stores the flag, and rejectEula posts a message
 * carrying the social user's identifier to the game instance.
 */
package org.bralaria;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

import meltevan.MelteVan;

class Eula {
	
    /**
     * Closes the stream if present and swallows IOException, so the finally block in readEulaText
     * cannot throw.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Returns true only when acceptance is already stored. When the dialog is shown it returns
     * false at once, because the user's choice arrives later through the listeners.
     */
    static boolean showEulaIfNeeded(Activity activity) {
    	boolean eulaChecked = false;
    	SharedPreferences prefs = null;
    	
    	prefs = activity.getSharedPreferences("eula", Activity.MODE_PRIVATE);
        if (!prefs.getBoolean("eula.accepted", false)) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.eula_title);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.eula_accept, new AcceptEulaOnClick(prefs, activity));
            builder.setNegativeButton(R.string.eula_refuse,
            		new RejectEulaOnClick(activity));
            builder.setOnCancelListener(new RejectEulaOnCancel(activity));
            builder.setMessage(readEulaText(activity));
            builder.create().show();
        } else
        eulaChecked = true;
        
		return eulaChecked;
    }

    static void acceptEula(SharedPreferences prefs) {
        // commit writes before returning, so the next showEulaIfNeeded check sees the flag.
        prefs.edit().putBoolean("eula.accepted", true).commit();
        MelteVan.gameOver = true;
    }

    static void rejectEula(Activity activity) {
    	MelteVan.instance.postMessage("reject-eula", MelteVan.socialSession.getUser().getIdentifier());
    	// pendingTask is optional, and a() is called on it only when it has been set.
    	if(MelteVan.pendingTask != null) MelteVan.pendingTask.a();
    }

    /**
     * Read EULA text from the "EULA" file in the assets.
     */
    private static CharSequence readEulaText(Activity activity) {
        // Each line gets its newline back because readLine strips line endings. A missing or
        // unreadable asset yields an empty message instead of an exception.
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(activity.getAssets().open("EULA")));
            String line;
            StringBuilder buffer = new StringBuilder();
            while ((line = in.readLine()) != null) {
                buffer.append(line).append('\n');
            }

            return buffer;
        } catch (IOException e) {
        	return "";
        } finally {
            closeQuietly(in);
        }
    }
}
