package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import gameserver.GameServer;
import java.io.File;
import java.io.FileOutputStream;
import meltevan.starter.LongJumpGameState;
import org.fenvatro.data.UData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.util.ReflectionHelpers;

/** The platform's parts: the rate prompt, the exit with a comment, the ad */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

	/** start past the title to the starter screen, logged in */
	private static MelteVanActivity start() throws Exception {
		// Each start is one more login for the session, which the rate prompt's test counts on.
		MelteVanActivity activity = Launcher.start();
		if (Launcher.dialog() != null) Launcher.step("tap Accept"); // the EULA, at the first start
		// The title only takes a touch after about 8 seconds; the centre tap leaves it, and the 4
		// seconds let the starter screen come up.
		Launcher.steps("wait 8; tap 400 240; wait 4");
		return activity;
	}

	/** a picture of the server's dynamic images of that type, as a file of the bytes of an 8 x 8 PNG */
	private static File picture(int type) throws Exception {
		File picture = File.createTempFile("dynimg", ".png");
		// The picture is removed when the test JVM ends, not when the test does.
		picture.deleteOnExit();
		// Big and small pictures get different colours, so their bytes differ.
		png(picture, type == UData.DYNIMG_BIG_FORCE ? Color.BLUE : Color.RED);
		UData image = new UData();
		image.setType(UData.TYPE_DYNAMIC_IMAGES);
		image.setType2(type);
		// The client loads the picture from this file URI, as it would from a server address.
		image.setExtra1(picture.toURI().toString());
		GameServer.addNews(image);
		return picture;
	}

	/** writes to the file the bytes of an 8 x 8 PNG of one solid colour */
	private static void png(File picture, int colour) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
	}

	/** the text a message of that type reached the server with, waiting for it a while */
	private static String received(String type) throws InterruptedException {
		// Up to 50 tries 100 ms apart, about 5 seconds; null if the message never came.
		for (int wait = 0; wait < 50; wait++) {
			for (int i = 0; i < GameServer.received.size(); i++) // the server adds to it meanwhile
				if (type.equals(GameServer.received.get(i).getType())) return GameServer.received.get(i).getExtra1();
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void ratePromptAfterMoreThanFiveLoginsAndRatingStoresTheFlag() throws Exception {
		// the server's picture for the prompt's rate button
		File picture = File.createTempFile("rate", ".png");
		picture.deleteOnExit();
		png(picture, Color.BLUE);
		UData image = new UData();
		image.setType(UData.TYPE_DYNAMIC_IMAGES);
		image.setType2(UData.DYNIMG_BIG_FORCE);
		image.setExtra1(picture.toURI().toString());
		GameServer.addNews(image);

		MelteVanActivity activity = start();
		// Each restart is one more login, and the prompt must stay hidden through the fifth.
		while (SocialSession.instance.getUserData().amountLogins <= 5) {
			assertFalse(activity.rateDialog.isShowing());
			// Ending the activity lets start() build a new one, and with it a new login.
			Launcher.controller.pause().stop().destroy();
			activity = start();
		}
		assertSame(activity.rateDialog, Launcher.window());
		Launcher.step("tap bigbutton");
		// The big button opens the game's market page.
		assertEquals("market://details?id=org.tt", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.getSharedPreferences("woodolympicsprefs", Context.MODE_PRIVATE).getBoolean("rated", false));
	}

	@Test
	public void exitSendsTheCommentAndThePlayTimeThenEnds() throws Exception {
		Launcher.toTheMenu();
		MelteVanActivity activity = Launcher.controller.get();
		Launcher.step("tap btnExit");
		assertSame(activity.infoDialog, Launcher.window());
		Launcher.step("type Nice game");
		Launcher.window().findViewById(R.id.okbutton).performClick(); // not Launcher.step: it would run the exit
		assertTrue(activity.game.finished);
		assertEquals("Nice game", received("comment"));
		// The text is the failure message, so a wrong format shows what came.
		assertTrue(received("finish"), received("finish").matches("secs played:\\d+"));
		boolean exitPosted = false;
		// The exit is posted, not run. Walking the main looper's queue through its private fields
		// finds it there without running it.
		for (Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); message != null;
				message = ReflectionHelpers.getField(message, "next"))
			exitPosted |= message.getCallback() instanceof ExitTask;
		assertTrue(exitPosted);
	}

	@Test
	public void adHidesInPlayAndShowsWithTheResult() throws Exception {
		LongJumpGameState jump = LongJumpTest.toTheLongJump();
		// Ten taps of play, all of which the ad must stay hidden through.
		for (int tap = 0; tap < 10; tap++) Launcher.step("tap 400 240");
		assertEquals(View.GONE, OpenFeintApplication.adView.getVisibility());
		LongJumpTest.run(jump, true);
		assertEquals(View.VISIBLE, OpenFeintApplication.adView.getVisibility());
	}

	@Test
	public void theAdTestActivityPausesAndResumes() {
		// Passes as long as the pause and resume throw nothing.
		Robolectric.buildActivity(AdTest.class).setup().pause().resume();
	}

	@Test
	public void aPictureThatIsNoImageLeavesTheOthersLoaded() throws Exception {
		ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no bitmap of bytes that are no image
		// Cleared, so only a bitmap loaded by this start makes the check pass.
		MelteVanActivity.bitmapLeft = null;
		picture(UData.DYNIMG_BIG_FORCE);
		File broken = picture(UData.DYNIMG_SMALL_FORCE); // the newer: loaded first
		new FileOutputStream(broken).write("no image".getBytes());
		try {
			Launcher.toTheMenu();
			assertNotNull(MelteVanActivity.bitmapLeft);
		} finally { // a picture again for the tests after this one
			png(broken, Color.RED);
		}
	}

	@Test
	public void theSmallButtonOfTheExitWindowClosesIt() throws Exception {
		picture(UData.DYNIMG_SMALL_FORCE);
		Launcher.toTheMenu();
		Launcher.steps("tap btnExit; tap smallbtn");
		// The small button closes the exit window and leaves no other window open.
		assertNull(Launcher.window());
	}
}
