package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.actors.b;

import gdxe.component.RayTarget;

import java.lang.reflect.Method;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers: ray targets of meshes, calling a method by its name, showing numbers and dates, sizing images.
 */
public class s {

	/** the value rounded to two decimals, as it is shown */
	public static double a(double value) {
		// Rounded half up; for example 1.236 becomes 1.24.
		return Math.round(value * 100) / 100d;
	}

	public static float a(float value) {
		return Math.round(value * 100) / 100f;
	}

	/** the date as it is shown */
	public static String a(Date date) {
		// Day.month.year, zero-padded. A new format is made each call because SimpleDateFormat is
		// not shared between threads.
		return new SimpleDateFormat("dd.MM.yyyy").format(date);
	}

	/** makes the image percent of the screen's width wide */
	public static void a(b image, float percent) {
		a(image, percent, true);
	}

	/**
	 * makes the image percent of the screen's width wide, or of its height high when not byWidth, keeping its shape
	 * (square when it has no size yet); its origin is its middle
	 */
	public static void a(b image, float percent, boolean byWidth) {
		// shape is height over width. Example: a 200×100 image at 50 percent on an 800-pixel-wide
		// screen becomes 400×200.
		float shape = image.H > 0 && image.I > 0 ? image.I / image.H : 1;
		if (byWidth) {
			image.H = l.n * percent / 100;
			image.I = image.H * shape;
		} else {
			image.I = l.o * percent / 100;
			image.H = image.I / shape;
		}
		// The origin is the middle of the image.
		image.J = image.H / 2;
		image.K = image.I / 2;
	}

	/** the triangles of the mesh in the world, turned and scaled like the node and placed at position, for rays to hit */
	public static RayTarget a(Vector3 position, Mesh mesh, Node node) {
		FloatBuffer vertices = mesh.getVerticesBuffer();
		ShortBuffer indices = mesh.getIndicesBuffer();
		// The vertex size is in bytes; /4 gives floats per vertex. Position is the first three
		// floats. Example: 20 bytes is 5 floats, so 100 floats are 20 vertices.
		int size = mesh.getVertexSize() / 4, count = vertices.limit() / size;
		RayTarget target = new RayTarget();
		target.vertices = new float[count * 3];
		Vector3 v = new Vector3();
		for (int i = 0; i < count; i++) {
			// Each vertex is scaled, then rotated, then moved to position.
			v.set(vertices.get(i * size) * node.worldScale.x, vertices.get(i * size + 1) * node.worldScale.y, vertices.get(i * size + 2) * node.worldScale.z);
			Node.rotate(node.getWorldRotation(), v).add(position);
			target.vertices[i * 3] = v.x;
			target.vertices[i * 3 + 1] = v.y;
			target.vertices[i * 3 + 2] = v.z;
		}
		target.indices = new short[indices.limit()];
		// This relative get advances the index buffer's position.
		indices.get(target.indices);
		target.trigger = node;
		return target;
	}

	/**
	 * calls the one-parameter method of that name on the target with the value, made into the parameter's type (String,
	 * Float, Integer, Boolean); false when the target has no such method
	 */
	public static boolean a(String method, Object target, String value) throws Exception {
		// getMethods gives public methods only, inherited ones included. The first name match with
		// a supported parameter type is called.
		for (Method m : target.getClass().getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (!m.getName().equals(method) || types.length != 1)
				continue;
			Object argument = types[0] == String.class ? value
					: types[0] == Float.class || types[0] == float.class ? Float.valueOf(value)
					: types[0] == Integer.class || types[0] == int.class ? Integer.valueOf(value)
					: types[0] == Boolean.class || types[0] == boolean.class ? (Object) SceneLoader.isTrue(value) : null;
			if (argument != null) {
				m.invoke(target, argument);
				return true;
			}
		}
		return false;
	}
}
