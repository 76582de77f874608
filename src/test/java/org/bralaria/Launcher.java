package org.bralaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.m;
import com.badlogic.gdx.scenes.scene2d.d;
import com.sun.net.httpserver.HttpServer;
import gameserver.GameServer;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs MelteVanActivity under Robolectric against the game-server stand-in and follows a script of
 * input given in -Dscript ("wait SECONDS", "tap NAME", "tap X Y", "hold X Y SECONDS", "swipe X1 Y1 X2 Y2 SECONDS", "tap2 X Y"
 * (a second finger), "type TEXT" (\b a backspace), "back", "restart", separated by ';'), printing after each step what the
 * screen shows; an activity the game starts is opened over it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	static ActivityController<MelteVanActivity> controller;
	static HttpServer server;
	/** the last activity the game opened over itself, such as a Scoreloop screen */
	static Activity opened;

	/** starts the server stand-in once and points the client at it */
	public static void serve() throws Exception {
		// One server per JVM: later calls reuse it, so users and scores on it last across tests,
		// and a stopped server is never started again.
		if (server != null) return;
		// Port 0 lets the system choose a free port, read back for the property.
		server = GameServer.start(0);
		// start() calls this before it builds the activity.
		System.setProperty("meltevan.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/faw/rest/");
	}

	/** the server stand-in, then the activity */
	public static MelteVanActivity start() throws Exception {
		serve();
		controller = Robolectric.buildActivity(MelteVanActivity.class).setup();
		return controller.get();
	}

	/** the start, past the EULA at the first start, to the main menu */
	static void toTheMenu() throws Exception {
		start();
		if (dialog() != null) step("tap Accept");
		steps("wait 8;tap 400 240;wait 4;tap 400 240;wait 2;tap 400 240;wait 2;tap 400 240;wait 2");
	}

	/** the steps of a script, separated by ; */
	static void steps(String script) throws InterruptedException {
		for (String step : script.split(";")) step(step);
	}

	/** one step of the script; then the next frame is rendered */
	public static void step(String step) throws InterruptedException {
		// Split in two only, so the text of "type" keeps its spaces; "back" and "restart" need no
		// second word, the others fail with an index error without one.
		String[] words = step.trim().split(" ", 2);
		if (words[0].equals("wait")) {
			// frame by frame, as fast as the clock of a device: the game's background threads run in real time
			long start = System.currentTimeMillis();
			// Frames of 17 ms up to the wait: "wait 1" runs 58 frames, "wait 0.1" runs 5, "wait 0"
			// none, leaving only the 20 ms idle after the step.
			for (long time = 17; time <= Double.parseDouble(words[1]) * 1000; time += 17) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
				// Sleeps only when ahead of the wall clock; a slow frame is not made up, so a wait
				// never ends before the real time of its last frame.
				long ahead = start + time - System.currentTimeMillis();
				if (ahead > 0) Thread.sleep(ahead);
			}
		} else if (words[0].equals("tap") && words[1].matches("\\d+ \\d+")) {
			String[] xy = words[1].split(" ");
			m.d.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
		} else if (words[0].equals("hold")) {
			String[] xys = words[1].split(" ");
			m.d.down(Integer.parseInt(xys[0]), Integer.parseInt(xys[1]), 0);
			step("wait " + xys[2]);
			m.d.up(Integer.parseInt(xys[0]), Integer.parseInt(xys[1]), 0);
		} else if (words[0].equals("swipe")) {
			String[] xys = words[1].split(" ");
			int x1 = Integer.parseInt(xys[0]), y1 = Integer.parseInt(xys[1]), x2 = Integer.parseInt(xys[2]), y2 = Integer.parseInt(xys[3]);
			// 60 frames a second, at least one: 0.5 seconds gives 30 drags, and the last lands
			// exactly on X2 Y2.
			int frames = Math.max(1, (int) (Double.parseDouble(xys[4]) * 60));
			m.d.down(x1, y1, 0);
			for (int frame = 1; frame <= frames; frame++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
				m.d.drag(x1 + (x2 - x1) * frame / frames, y1 + (y2 - y1) * frame / frames, 0);
			}
			m.d.up(x2, y2, 0);
		} else if (words[0].equals("tap2")) {
			String[] xy = words[1].split(" ");
			// Pointer 1 is a second finger; all other input uses pointer 0.
			m.d.down(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), 1);
			m.d.up(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), 1);
		} else if (words[0].equals("restart")) {
			controller.pause().stop().destroy();
			// serve() is not called again, so the server keeps its data.
			controller = Robolectric.buildActivity(MelteVanActivity.class).setup(); // as start(), the server stays
		} else if (words[0].equals("tap") && dialogButton(words[1]) != null) {
			dialogButton(words[1]).performClick();
		} else if (words[0].equals("tap") && windowView(words[1]) != null) {
			windowView(words[1]).performClick();
		} else if (words[0].equals("tap")) {
			d.DrawnActor actor = find(words[1]);
			if (actor == null) throw new IllegalArgumentException("no actor " + words[1] + " on the screen");
			m.d.tap(Math.round(actor.x + actor.width / 2), Math.round(actor.y + actor.height / 2));
		} else if (words[0].equals("type") && window() != null) {
			for (View view : views(window().getWindow().getDecorView()))
				if (view instanceof EditText && view.isShown()) ((EditText) view).append(words[1]);
		} else if (words[0].equals("type")) {
			m.d.type(words[1].replace("\\b", "\b"));
		} else if (words[0].equals("back")) {
			(opened != null && !opened.isFinishing() ? opened : controller.get()).onBackPressed();
		} else {
			throw new IllegalArgumentException("unknown step " + step);
		}
		// Runs posted work and renders the next frame after every step.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		// Peeked first; only an intent that names a component is taken off the queue and opened
		// with that intent, extras included.
		Intent started = shadowOf(controller.get()).peekNextStartedActivity();
		if (started != null && started.getComponent() != null)
			opened = Robolectric.buildActivity(activity(shadowOf(controller.get()).getNextStartedActivity()), started).setup().get();
	}

	/** the activity an intent names */
	static Class<? extends Activity> activity(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** the topmost visible actor of that name in the last frame */
	static d.DrawnActor find(String name) {
		d.DrawnActor found = null;
		// The last match wins: actors later in the frame list lie over earlier ones.
		for (d.DrawnActor actor : d.frameActors)
			if (name.equals(actor.name)) found = actor;
		return found;
	}

	/** the Android dialog on the screen, if any */
	static AlertDialog dialog() {
		// The latest dialog may already be dismissed, so isShowing decides.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** the Android dialog built from a layout (not an AlertDialog) on the screen, if any */
	static Dialog window() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// AlertDialogs are left to dialog(), so the two never return the same dialog.
		return dialog != null && dialog.isShowing() && !(dialog instanceof AlertDialog) ? dialog : null;
	}

	/** a view and all inside it */
	static List<View> views(View view) {
		List<View> views = new ArrayList<View>();
		views.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.addAll(views(((ViewGroup) view).getChildAt(i)));
		return views;
	}

	/** how a shown view of a window reads: a text view by its text, another view that takes clicks by its id */
	static String name(View view) {
		if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
		// Buttons are TextViews too and read by their text; a view that is neither a TextView nor
		// clickable with an id has no name and is left out of screen().
		return view.isClickable() && view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : null;
	}

	/** the shown view of that name in the window on the screen */
	static View windowView(String name) {
		if (window() != null)
			for (View view : views(window().getWindow().getDecorView()))
				if (view.isShown() && name.equals(name(view))) return view;
		return null;
	}

	static android.widget.Button dialogButton(String text) {
		// Only the positive and the negative button can be tapped by their text.
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE})
			if (dialog() != null && text.equals(String.valueOf(dialog().getButton(which).getText())))
				return dialog().getButton(which);
		return null;
	}

	/** what the last frame showed */
	public static String screen() {
		// The tests match this text with contains: each drawn text in brackets, in drawing order,
		// separated by one space.
		StringBuilder out = new StringBuilder("  texts:");
		for (BitmapFont.DrawnText text : BitmapFont.frameTexts) out.append(" [").append(text.text).append(']');
		out.append("\n  actors:");
		for (d.DrawnActor actor : d.frameActors) if (actor.name != null) out.append(' ').append(actor.name);
		if (opened != null && !opened.isFinishing()) out.append("\n  activity: ").append(opened.getClass().getSimpleName());
		if (dialog() != null)
			out.append("\n  dialog: [").append(shadowOf(dialog()).getTitle()).append("] buttons [")
					.append(dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText()).append("] [")
					.append(dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText()).append(']');
		if (OpenFeintApplication.adView != null)
			out.append("\n  ad: ").append(OpenFeintApplication.adView.getVisibility() == View.VISIBLE ? "shown" : "hidden");
		if (window() != null) {
			out.append("\n  window:");
			for (View view : views(window().getWindow().getDecorView()))
				if (view.isShown() && name(view) != null) out.append(" [").append(name(view)).append(']');
		}
		return out.toString();
	}

	@Test
	public void run() throws Exception {
		// Writes to a new stream on the error descriptor, apart from System.err.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> new PrintStream(new FileOutputStream(FileDescriptor.err), true).println("> the program ended")));
		start();
		System.out.println("> start\n" + screen());
		// With no -Dscript the script is "wait 1".
		for (String step : System.getProperty("script", "wait 1").split(";")) {
			step(step);
			System.out.println("> " + step.trim() + "\n" + screen());
		}
	}
}
