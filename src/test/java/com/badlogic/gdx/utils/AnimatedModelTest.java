package com.badlogic.gdx.utils;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.m;
import java.io.File;
import java.nio.FloatBuffer;
import org.junit.Test;

// An MD5 model made into key frames, written and read back, and played
public class AnimatedModelTest {

	private int events;

	@Test
	public void md5ModelIsSerialisedAndPlaysItsAnimationWithFrameEvents() throws Exception {
		m.e = new Files();
		AnimatedModel made = new AnimatedModel("model/tri.md5mesh");
		made.addAnimation("move", "model/tri.md5anim");
		// The serial file goes beside the mesh in the resources directory, so readSerial finds it
		// by the same relative path.
		File dir = new File(getClass().getResource("/model/tri.md5mesh").toURI()).getParentFile();
		made.writeSerial(new File(dir, "tri.md5").getPath());

		AnimatedModel model = AnimatedModel.readSerial("model/tri.md5");
		model.addFrameEvent(1, () -> events++);
		model.setAnimation("move", 1);
		model.setSpeed(4, 1);
		model.update(0.05f);
		// After 0.05 s the frame-1 event has not fired yet.
		assertEquals(0, events);
		model.update(0.06f);
		// frame 1: the root joint moved 2 in x, so did the vertices; the last frame stays
		FloatBuffer vertices = model.getGeometries(false).get(0).getVerticesBuffer();
		assertEquals(3, vertices.get(5), 1e-5f);
		assertEquals(2, vertices.get(10), 1e-5f);
		assertEquals(1, vertices.get(11), 1e-5f);
		// A long step runs past the end. The frame-1 event has still fired just once, and the
		// animation keeps its name.
		model.update(1);
		assertEquals(1, events);
		assertEquals("move", model.getAnimationName());

		// the placeholder of the game's lox model has no animations, but plays along
		AnimatedModel lox = AnimatedModel.readSerial("ingame/models/chars/lox2/lox.md5");
		lox.setAnimation("fastrun", 0);
		lox.update(1);
		assertEquals("fastrun", lox.getAnimationName());
	}
}
