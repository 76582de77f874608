package com.badlogic.gdx.utils;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.m;
import com.badlogic.gdx.math.collision.BoundingBox;

import gdxe.command.Command;
import gdxe.component.RayTarget;
import gdxe.ui.PrioritizedActor;

import java.util.ArrayList;
import java.util.Collections;

import org.tt.springman.nodes.NPTrigger;

/**
 * The game: what the engine keeps while it runs. The one that runs is l.b.
 * 
 * It shows one screen (aq) at a time and draws the UI layers over it. Each frame it runs the tasks handed to the
 * game's thread, advances the music fades, updates the screen (its state and the scene), runs the trigger checks,
 * renders the scene and then acts and draws the layers from low to high priority. Input goes to the input
 * processors (c) in order, and what none of them takes goes to the screen.
 */
public class Game implements ApplicationListener {
	/** the input processors, in order; one added again keeps its place */
	public final InputMultiplexer c = new InputMultiplexer() {
		// Remembers what was added, so adding a processor again neither moves it nor adds it
		// twice.
		private final ArrayList<com.badlogic.gdx.c> added = new ArrayList<com.badlogic.gdx.c>();

		@Override
		public void a(com.badlogic.gdx.c processor) {
			if (!added.contains(processor)) {
				added.add(processor);
				super.a(processor);
			}
		}
	};
	/** the camera the scene is seen through */
	public final Camera d = new Camera();
	/** tasks to run on the game's thread */
	public final TaskQueue i = new TaskQueue();
	/** the triangles of the ground meshes that RayComponents stand on, by node name */
	public final ObjectMap<String, ArrayList<RayTarget>> s = new ObjectMap<String, ArrayList<RayTarget>>();
	/** the triangles of the triggers, by trigger name */
	public final ObjectMap<String, RayTarget> t = new ObjectMap<String, RayTarget>();
	/** the trigger checks of the RayComponents, by node name */
	public final ObjectMap<String, ar> u = new ObjectMap<String, ar>();
	/** the triggers */
	public final ArrayList<NPTrigger> v = new ArrayList<NPTrigger>();
	/** the bounding boxes of the CollisionComponents */
	public final ArrayList<BoundingBox> w = new ArrayList<BoundingBox>();
	/** the screen that is shown */
	public aq currentState;
	/** the UI layers, by priority */
	private final ArrayList<PrioritizedActor> layers = new ArrayList<PrioritizedActor>();

	/** sets the screen's measures in l from the size of the screen */
	public final ar aX = new ar() {
		public void a() {
			// Screen size 800 by 480 gives n 800, o 480, p 400, q 240, l 8, m_2 4.8, g 1.
			l.n = m.b.d();
			l.o = m.b.e();
			l.p = l.n / 2f;
			l.q = l.o / 2f;
			l.l = l.n / 100f;
			l.m_2 = l.o / 100f;
			l.g = l.o / 480f;
		}
	};

	/** hands input to the processors and then to the screen */
	private final com.badlogic.gdx.c input = new com.badlogic.gdx.c() {
		public boolean keyDown(int keycode) {
			return c.keyDown(keycode);
		}

		public boolean keyUp(int keycode) {
			return c.keyUp(keycode);
		}

		public boolean keyTyped(char character) {
			return c.keyTyped(character);
		}

		public boolean touchDown(int x, int y, int pointer, int button) {
			// The processors come first; the screen gets the touch only when none took it. Key
			// events never reach the screen.
			return c.touchDown(x, y, pointer, button) || currentState != null && currentState.touchDown(x, y, pointer, button);
		}

		public boolean touchUp(int x, int y, int pointer, int button) {
			return c.touchUp(x, y, pointer, button) || currentState != null && currentState.touchUp(x, y, pointer, button);
		}

		public boolean touchDragged(int x, int y, int pointer) {
			return c.touchDragged(x, y, pointer) || currentState != null && currentState.touchDragged(x, y, pointer);
		}
	};

	public Game() {
		l.b = this;
	}

	/** shows the screen: the one shown before is left */
	public void a(aq screen) {
		// The old screen's e runs before the new one is set and its d runs.
		if (currentState != null)
			currentState.e();
		// aq.J always holds the same screen as currentState.
		currentState = aq.J = screen;
		screen.d();
	}

	/** adds a UI layer: it is drawn and takes input */
	public void a(PrioritizedActor layer) {
		if (!layers.contains(layer)) {
			layers.add(layer);
			// Sorted again on each new layer; one already added still goes to c, which keeps it
			// once.
			Collections.sort(layers);
		}
		c.a(layer);
	}

	/** adds a command that scene events can name */
	public void a(Command command) {
		Node.commands.put(command.getName(), command);
	}

	/** create */
	public void f() {
		aX.a();
		m.d.setInputProcessor(input);
	}

	/** resize: the screen's measures are read from the screen (aX) */
	public void a(int width, int height) {
	}

	/** pause: the music stops */
	public void b() {
		l.a();
		if (currentState != null)
			currentState.h();
	}

	/** resume */
	public void c() {
		if (currentState != null)
			currentState.w();
	}

	/** render: a frame */
	public void d() {
		float delta = m.b.f();
		// Queued tasks run before the screen updates, so what they change shows this frame.
		i.a();
		com.badlogic.gdx.utils.MusicFade.advance(delta);
		if (currentState != null)
			currentState.a(delta);
		// Iterates a copy so a check may add or remove checks.
		for (ar check : new ArrayList<ar>(u.values()))
			check.a();
		// afterCheck runs only once every check of this frame has run.
		for (NPTrigger trigger : v)
			trigger.afterCheck();
		// Render mode 0 first, then the transparent nodes of mode 1 over it.
		aq.N.render(true, 0);
		aq.N.render(true, 1);
		// Iterates a copy so a layer may add layers; they act and draw from low to high priority.
		for (PrioritizedActor layer : new ArrayList<PrioritizedActor>(layers)) {
			layer.a(delta);
			layer.a();
		}
	}

	/** dispose */
	public void i() {
		if (currentState != null)
			currentState.x();
	}
}
