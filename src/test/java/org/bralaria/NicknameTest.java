package org.bralaria;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import meltevan.MelteVan;
import org.brasaro.client.ClientRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NicknameTest {

	/** whether the window said the name was taken */
	private static boolean accepted() {
		// True only when an "Ok." text was drawn in the last frame.
		for (BitmapFont.DrawnText text : BitmapFont.frameTexts)
			if (text.text.equals("Ok.")) return true;
		return false;
	}

	@Test
	public void nicknameWindowRefusesEmptyAndPlayerNamesAndAGoodNameReachesTheServer() throws Exception {
		Launcher.start();
		// Six backspaces empty the field, so the first ok is tried with no name; seven later clear
		// "player1".
		Launcher.steps("tap Accept; wait 8; tap 400 240; wait 5; tap 400 240; wait 2; tap textfield; type \\b\\b\\b\\b\\b\\b; tap ok");
		assertEquals(false, accepted());
		Launcher.steps("tap textfield; type player1; tap ok");
		assertEquals(false, accepted());
		Launcher.steps("tap textfield; type \\b\\b\\b\\b\\b\\b\\bRunner; tap ok");
		assertEquals(true, accepted());

		// the game server learns the name when the player logs in there at the next start
		Launcher.controller.pause().stop().destroy();
		Launcher.start();
		Launcher.step("wait 2");
		// The name reaches the server only with the login at this start.
		assertEquals("Runner", ClientRegistry.userApi.findUser("externalID", MelteVan.socialSession.getUser().getIdentifier()).getDisplayName());

		// the player is asked for a name again in the tests after this one
		MelteVan.socialSession.setUserName("Player", null, null);
	}
}
