package org.bralaria;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.actors.a_2;
import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.utils.l;
import meltevan.MelteVan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundToggleTest {

	@Test
	public void soundToggleFlipsIsStoredAndRestoredAtTheNextStart() throws Exception {
		Launcher.toTheMenu();
		boolean on = l.J; // an earlier test may have left it either way
		d.DrawnActor sound = Launcher.find("music"); // the toggles are all named "music": the topmost is the sound one
		Launcher.step("tap music");
		assertEquals(!on, l.J);
		assertEquals(on, a_2.a); // the buttons' click sound
		int shown = 0; // the off icon lies over the button when sound is off
		for (d.DrawnActor actor : d.frameActors)
			if ("music".equals(actor.name) && actor.x == sound.x) shown++;
		// With sound turned off, the off icon and the button are both drawn at the button's x.
		assertEquals(on ? 2 : 1, shown);

		// a new start of the app (its flag as a new process has it) reads the setting back
		Launcher.controller.pause().stop().destroy();
		l.J = on;
		Launcher.start();
		Launcher.step("wait 1");
		assertEquals(!on, l.J);

		// leaves the setting as it found it for the tests after this one
		MelteVan.socialSession.getAllData().persistedData.playSFX = l.J = on;
		// The click sound is always the opposite of the flag, as checked above.
		a_2.a = !on;
		// Stored, so the next start reads the setting as restored here.
		MelteVan.socialSession.getAllData().storeData();
		Launcher.step("wait 0");
	}
}
