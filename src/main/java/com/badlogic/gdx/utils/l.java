package com.badlogic.gdx.utils;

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

/**
 * The engine's globals.
 */
public class l {
	/** the running game */
	public static aa b;
	/** the component types that user data in a scene names (see h), by name */
	public static final ObjectMap<String, Class<? extends NodeComponent>> k = new ObjectMap<String, Class<? extends NodeComponent>>();
	/** the groups, set by the setgroups command */
	public static int E;

	static {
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
}
