package com.badlogic.gdx.utils;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.collision.BoundingBox;

import gdxe.component.RayTarget;

import java.util.ArrayList;

import org.tt.springman.nodes.NPTrigger;

/**
 * The game: what the engine keeps while it runs. The one that runs is l.b.
 */
public class aa {
	/** the input processors, in order */
	public final InputMultiplexer c = new InputMultiplexer();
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

	public aa() {
		l.b = this;
	}
}
