package com.badlogic.gdx.utils;

import com.badlogic.gdx.b.b;

import gdxe.component.AWSDComponent;
import gdxe.component.CharacterComponent;
import gdxe.component.CollisionComponent;
import gdxe.component.FollowComponent;
import gdxe.component.LookAtComponent;
import gdxe.component.MultitexComponent;
import gdxe.component.RayComponent;
import gdxe.component.Rotator;
import gdxe.component.TextureMover;
import gdxe.component.TransparentComponent;

import java.util.ArrayList;

/**
 * The engine's globals.
 */
public class l {
	/** the running game */
	public static Game b;
	/** the component types that user data in a scene names (see SceneLoader), by name */
	public static final ObjectMap<String, Class<? extends NodeComponent>> k = new ObjectMap<String, Class<? extends NodeComponent>>();
	/** the groups, set by the setgroups command */
	public static int E;
	/** the screen's width and height in pixels (set by the game) */
	public static int n, o;
	/** the middle of the screen, and a hundredth of its width and height */
	public static float p, q, l, m_2;
	/** the screen's height against the 480 pixels the art is made for */
	public static float g;
	/** sizes the UI sets for its fonts and rows */
	public static float A, F, G, H;
	/** whether the game server can be reached */
	public static boolean B;
	/** whether music and sound effects are on */
	public static boolean I = true, J = true;
	/** whether the desktop reads the serialized models as they are instead of building them first */
	public static boolean N;
	/** the directory of the scene's textures */
	public static String a;
	/** the music tracks of the game */
	public static final ArrayList<b> K = new ArrayList<b>();
	/** the tracks that play while music is on (see MusicFade) */
	public static final ArrayList<b> M = new ArrayList<b>();

	static {
		// Keys are the lowercase part before the dot in a scene's user data names.
		k.put("awsd", AWSDComponent.class);
		k.put("character", CharacterComponent.class);
		k.put("collision", CollisionComponent.class);
		k.put("follow", FollowComponent.class);
		k.put("lookat", LookAtComponent.class);
		k.put("multitex", MultitexComponent.class);
		k.put("ray", RayComponent.class);
		k.put("rotator", Rotator.class);
		k.put("texturemover", TextureMover.class);
		k.put("transparent", TransparentComponent.class);
	}

	/** stops the music */
	public static void a() {
		// Every track in K stops. M is left as it is, so b() can play the same tracks again.
		for (b track : K)
			track.stop();
	}

	/** plays the music again that was on when the app was paused */
	public static void b() {
		if (I)
			for (b track : M)
				track.play();
	}
}
