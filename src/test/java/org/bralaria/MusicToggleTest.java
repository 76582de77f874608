package org.bralaria;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.utils.l;
import meltevan.MelteVan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicToggleTest {

	@Test
	public void musicToggleFlipsIsStoredAndRestoredAtTheNextStart() throws Exception {
		Launcher.toTheMenu();
		boolean on = l.I; // an earlier test may have left it either way
		d.DrawnActor music = null; // the music button is the first of the toggles, all named "music"
		for (d.DrawnActor actor : d.frameActors)
			if (music == null && "music".equals(actor.name)) music = actor;
		Launcher.step("tap " + Math.round(music.x + music.width / 2) + " " + Math.round(music.y + music.height / 2));
		Launcher.step("wait 1");
		assertEquals(!on, l.I);
		int shown = 0; // the off icon lies over the button when music is off
		for (d.DrawnActor actor : d.frameActors)
			if ("music".equals(actor.name) && actor.x == music.x) shown++;
		// With music on before the tap it is now off and its icon is a second "music" actor at the
		// same x: 2, else 1.
		assertEquals(on ? 2 : 1, shown);
		assertEquals(!on, MelteVan.musicTrack.b());

		// a new start of the app (its flag as a new process has it) reads the setting back
		Launcher.controller.pause().stop().destroy();
		// Back to the old value, so only reading the stored setting at the start can flip it
		// again.
		l.I = on;
		Launcher.start();
		Launcher.step("wait 1");
		assertEquals(!on, l.I);

		// leaves the setting as it found it for the tests after this one
		MelteVan.socialSession.getAllData().persistedData.playMusic = l.I = on;
		MelteVan.socialSession.getAllData().storeData();
		// Runs no frames, only the idle after the step.
		Launcher.step("wait 0");
	}
}
