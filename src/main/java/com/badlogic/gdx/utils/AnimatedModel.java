package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * A model animated by key frames: a mesh and named animations, each the positions of the mesh's vertices frame by
 * frame. It is made from a Doom 3 MD5 mesh and MD5 animations (every frame skinned when it is added), written with
 * writeSerial, deflated, the way the IrrMeshLoader writes its meshes, and read back with readSerial. An animation
 * loops (wrap mode 0) or stops at its last frame (1); the speed scales its time; a frame event runs when its frame
 * is shown. An animation the model lacks shows nothing but is still the one set.
 */
public class AnimatedModel extends Node {

	/** what writeSerial writes */
	static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/** x, y, z, u, v per vertex */
		float[] vertices = new float[0];
		short[] indices = new short[0];
		ArrayList<Animation> animations = new ArrayList<Animation>();
	}

	static class Animation implements Serializable {
		private static final long serialVersionUID = 1L;
		String name;
		float frameRate = 24;
		/** per frame x, y, z per vertex */
		float[][] frames;
	}

	private final Data data;
	private Mesh mesh;
	private String animationName = "";
	private Animation animation;
	private int wrapMode;
	private int frame;
	private float time;
	private float speed = 1;
	/** 1 plays the animation forwards, -1 backwards */
	private byte direction = 1;
	private final HashMap<Integer, Runnable> frameEvents = new HashMap<Integer, Runnable>();
	/** of the MD5 mesh: per vertex the first weight and the number of weights; per weight joint, bias, x, y, z */
	private ArrayList<float[]> vertexWeights = new ArrayList<float[]>();
	private ArrayList<float[]> weights = new ArrayList<float[]>();

	/** the model of an MD5 mesh, in its bind pose */
	public AnimatedModel(String md5mesh) {
		data = new Data();
		String[] t = tokens(md5mesh);
		ArrayList<float[]> joints = new ArrayList<float[]>();
		ArrayList<Float> uvs = new ArrayList<Float>();
		ArrayList<Short> indices = new ArrayList<Short>();
		int vertexOffset = 0, weightOffset = 0;
		for (int i = 0; i < t.length; i++) {
			if (t[i].equals("joints")) {
				// Each joint line is 8 tokens once the parens are gone: name, parent, x, y, z and
				// three orientation values; the last 6 are the pose.
				for (i += 2; !t[i].equals("}"); i += 8)
					joints.add(joint(floats(t, i + 2, 6)));
			} else if (t[i].equals("mesh")) {
				// Vertex and weight indices inside a mesh block count from 0, so these offsets
				// turn them into indices over all meshes read so far.
				vertexOffset = vertexWeights.size();
				weightOffset = weights.size();
			} else if (t[i].equals("vert")) {
				uvs.add(Float.parseFloat(t[i + 2]));
				uvs.add(Float.parseFloat(t[i + 3]));
				vertexWeights.add(new float[] { weightOffset + Float.parseFloat(t[i + 4]), Float.parseFloat(t[i + 5]) });
			} else if (t[i].equals("tri")) {
				// Tokens 2 to 4 after "tri" are the three vertex indices, shifted like the
				// vertices.
				for (int k = 2; k < 5; k++)
					indices.add((short) (vertexOffset + Integer.parseInt(t[i + k])));
			} else if (t[i].equals("weight")) {
				// Tokens after "weight" and its index: joint, bias, x, y, z.
				weights.add(floats(t, i + 2, 5));
			}
		}
		// The mesh file's joints are the bind pose in model space, so they skin the vertices
		// directly.
		float[] positions = skin(joints.toArray(new float[0][]));
		// Five floats per vertex, so 3 vertices take 15.
		data.vertices = new float[vertexWeights.size() * 5];
		for (int v = 0; v < vertexWeights.size(); v++) {
			System.arraycopy(positions, v * 3, data.vertices, v * 5, 3);
			data.vertices[v * 5 + 3] = uvs.get(v * 2);
			data.vertices[v * 5 + 4] = uvs.get(v * 2 + 1);
		}
		data.indices = new short[indices.size()];
		for (int i = 0; i < indices.size(); i++)
			data.indices[i] = indices.get(i);
		makeMesh();
	}

	private AnimatedModel(Data data) {
		this.data = data;
		makeMesh();
	}

	private void makeMesh() {
		mesh = new Mesh(false, data.vertices.length / 5, data.indices.length, new VertexAttribute(0, 3, "a_position"), new VertexAttribute(3, 2, "a_texCoords"));
		// data.vertices stays the bind pose that update copies each frame's texture coordinates
		// from.
		mesh.setVertices(data.vertices.clone());
		mesh.setIndices(data.indices);
		addMesh(mesh);
	}

	/** adds the MD5 animation of this model's mesh under the name */
	public void addAnimation(String name, String md5anim) {
		String[] t = tokens(md5anim);
		Animation animation = new Animation();
		animation.name = name;
		ArrayList<int[]> hierarchy = new ArrayList<int[]>();
		ArrayList<float[]> base = new ArrayList<float[]>();
		ArrayList<float[]> frames = new ArrayList<float[]>();
		for (int i = 0; i < t.length; i++) {
			if (t[i].equals("frameRate")) {
				animation.frameRate = Float.parseFloat(t[i + 1]);
			} else if (t[i].equals("hierarchy")) {
				// Each hierarchy line is 4 tokens: name, parent, flags, first frame value; the
				// name is not kept.
				for (i += 2; !t[i].equals("}"); i += 4)
					hierarchy.add(new int[] { Integer.parseInt(t[i + 1]), Integer.parseInt(t[i + 2]), Integer.parseInt(t[i + 3]) });
			} else if (t[i].equals("baseframe")) {
				// Each baseframe line is 6 values: x, y, z and three orientation values.
				for (i += 2; !t[i].equals("}"); i += 6)
					base.add(floats(t, i, 6));
			} else if (t[i].equals("frame")) {
				// Skips "frame", its number and "{"; every value up to "}" belongs to this frame.
				int start = i += 3;
				while (!t[i].equals("}"))
					i++;
				frames.add(floats(t, start, i - start));
			}
		}
		animation.frames = new float[frames.size()][];
		for (int f = 0; f < frames.size(); f++) {
			float[][] joints = new float[hierarchy.size()][];
			for (int j = 0; j < joints.length; j++) {
				int[] h = hierarchy.get(j);
				float[] b = base.get(j).clone();
				// Bit c of the flags says whether pose value c comes from the frame, taken in
				// order from the first frame value: flags 56 replace only the three orientation
				// values, from frame[k], frame[k + 1] and frame[k + 2].
				for (int c = 0, k = h[2]; c < 6; c++)
					if ((h[1] & (1 << c)) != 0)
						b[c] = frames.get(f)[k++];
				joints[j] = joint(b);
				// The parent's joint must already be in model space here, so every parent has to
				// come before its children in the hierarchy.
				if (h[0] >= 0) {
					float[] p = joints[h[0]];
					Quaternion q = new Quaternion(p[3], p[4], p[5], p[6]);
					Vector3 position = Node.rotate(q, new Vector3(b[0], b[1], b[2])).add(p[0], p[1], p[2]);
					q.mul(new Quaternion(joints[j][3], joints[j][4], joints[j][5], joints[j][6]));
					joints[j] = new float[] { position.x, position.y, position.z, q.x, q.y, q.z, q.w };
				}
			}
			animation.frames[f] = skin(joints);
		}
		data.animations.add(animation);
	}

	/** the joint (x, y, z and the orientation quaternion) of x, y, z and the orientation without w, as MD5 gives it */
	private static float[] joint(float[] pose) {
		float[] j = Arrays.copyOf(pose, 7);
		// A unit quaternion has x² + y² + z² + w² = 1, so w = -sqrt(1 - x² - y² - z²), set to 0
		// when rounding makes it negative: x 0.6, y 0, z 0 gives w -0.8.
		float w = 1 - j[3] * j[3] - j[4] * j[4] - j[5] * j[5];
		j[6] = w < 0 ? 0 : -(float) Math.sqrt(w);
		return j;
	}

	/** the positions of the vertices with the joints posed so */
	private float[] skin(float[][] joints) {
		float[] positions = new float[vertexWeights.size() * 3];
		Vector3 v = new Vector3();
		for (int i = 0; i < vertexWeights.size(); i++) {
			float[] vw = vertexWeights.get(i);
			// The vertex's weights are indices first to first + count - 1 of all weights.
			for (int w = (int) vw[0]; w < vw[0] + vw[1]; w++) {
				float[] weight = weights.get(w), j = joints[(int) weight[0]];
				// Each weight's offset, turned and moved by its joint and scaled by its bias, adds
				// to the vertex.
				Node.rotate(new Quaternion(j[3], j[4], j[5], j[6]), v.set(weight[2], weight[3], weight[4])).add(j[0], j[1], j[2]).mul(weight[1]);
				positions[i * 3] += v.x;
				positions[i * 3 + 1] += v.y;
				positions[i * 3 + 2] += v.z;
			}
		}
		return positions;
	}

	private static float[] floats(String[] t, int i, int n) {
		float[] floats = new float[n];
		for (int k = 0; k < n; k++)
			floats[k] = Float.parseFloat(t[i + k]);
		return floats;
	}

	private static String[] tokens(String path) {
		InputStream in = com.badlogic.gdx.m.e.b(path).b();
		// "\\A" as delimiter makes the whole stream one token; an empty stream reads as "".
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		String text = scanner.hasNext() ? scanner.next() : "";
		scanner.close();
		// Comments are dropped and parens become spaces, so every value is a token of its own.
		return text.replaceAll("//[^\n]*", "").replace('(', ' ').replace(')', ' ').trim().split("\\s+");
	}

	/** the model writeSerial wrote to the file (an Internal one) */
	public static AnimatedModel readSerial(String path) {
		try {
			ObjectInputStream in = new ObjectInputStream(new InflaterInputStream(com.badlogic.gdx.m.e.b(path).b())) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Only the classes a Data holds may be read; any other class in the stream
					// ends the read with an InvalidClassException.
					if (!Arrays.asList(Data.class, Animation.class, ArrayList.class, String.class, float[].class, float[][].class,
							short[].class).contains(Class.forName(desc.getName(), false, AnimatedModel.class.getClassLoader())))
						throw new InvalidClassException(desc.getName(), "unexpected class in model file");
					return super.resolveClass(desc);
				}
			};
			try {
				return new AnimatedModel((Data) in.readObject());
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Every failure, the class check included, comes out as a RuntimeException naming the
			// path.
			throw new RuntimeException("Cannot read the model " + path + ": " + e.getMessage(), e);
		}
	}

	/** writes the model to the file (a Local one) */
	public void writeSerial(String path) {
		try {
			// Closing the object stream closes the deflater too, which writes the end of the
			// compressed data.
			ObjectOutputStream out = new ObjectOutputStream(new DeflaterOutputStream(new FileOutputStream(path)));
			try {
				out.writeObject(data);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot write the model " + path, e);
		}
	}

	public void setAnimation(String name) {
		setAnimation(name, 0);
	}

	/** plays the animation from its start, looping (wrap mode 0) or stopping at its last frame (1) */
	public void setAnimation(String name, int wrapMode) {
		animationName = name;
		animation = null;
		for (Animation a : data.animations)
			if (a.name.equals(name))
				animation = a;
		this.wrapMode = wrapMode;
		time = 0;
		// -1 matches no frame, so the next update shows the first frame and runs its event, even
		// for frame 0.
		frame = -1;
	}

	public String getAnimationName() {
		return animationName;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	/** the speed, at most max */
	public void setSpeed(float speed, float max) {
		setSpeed(Math.min(speed, max));
	}

	/** the model animates itself */
	public AnimatedModel getCurrentAnimator() {
		return this;
	}

	/** 1 plays the animation forwards, -1 backwards */
	public void setAnimationDirection(byte direction) {
		this.direction = direction;
	}

	/** runs the event when the frame is shown */
	public void addFrameEvent(int frame, Runnable event) {
		// One event per frame; adding another for the same frame replaces it.
		frameEvents.put(frame, event);
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		if (!active || animation == null || animation.frames.length == 0)
			return;
		// Direction -1 runs the time backwards.
		time += deltaTime * speed * direction;
		// 0.5 s at 24 frames per second gives frame 12; the cast drops the fraction.
		int n = animation.frames.length, f = (int) (time * animation.frameRate);
		// Looping takes the modulo twice so negative times wrap too: 10 frames, f -3 gives 7. Any
		// other wrap mode holds f between 0 and n - 1.
		f = wrapMode == 0 ? (f % n + n) % n : Math.max(0, Math.min(f, n - 1));
		// Vertices are set and the event runs only when the frame changes; frames skipped by a
		// long step run no event.
		if (f != frame) {
			frame = f;
			// Copy of the bind pose, so the texture coordinates stay while the positions are
			// replaced.
			float[] vertices = data.vertices.clone();
			for (int v = 0; v < vertices.length / 5; v++)
				System.arraycopy(animation.frames[f], v * 3, vertices, v * 5, 3);
			mesh.setVertices(vertices);
			Runnable event = frameEvents.get(f);
			if (event != null)
				event.run();
		}
	}
}
