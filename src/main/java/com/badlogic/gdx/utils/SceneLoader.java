package com.badlogic.gdx.utils;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.graphics.Camera;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.tt.springman.nodes.NPTrigger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Loads an Irrlicht scene (.irr) into Nodes.
 * 
 * The type of a scene node names its Node class in the registry nodeTypes (a type not there is a plain Node). Its attributes
 * Name, Position, Rotation (degrees), Scale and Visible set the node, turned from Irrlicht's left-handed axes by
 * mirroring x as the IrrMeshLoader does; a Mesh (relative to the scene's directory) is read with the IrrMeshLoader and
 * its buffers become children of the node, with two texture coordinates when the material is a lightmap. Every user
 * data attribute goes to the node's user data; besides, one named COMPONENT or COMPONENT.Property, where COMPONENT is
 * a component type of l.k, gives the node that component and calls the component's setProperty with the value, and
 * one named Property calls the node's setProperty if it has one (see s.a).
 * 
 * Reading the file is a step of the loader queue when there is one; loadScene reads it if that has not happened yet,
 * then calls init on every node, the setters, init on every component and afterInit on every node, and gives the root.
 */
public class SceneLoader {
	/** the Node classes of the scene node types */
	public static final ObjectMap<String, Class<? extends Node>> nodeTypes = new ObjectMap<String, Class<? extends Node>>();
	/** the queue that loading steps go to */
	public static TimedTaskQueue queue;

	static {
		// Keys are the lowercase values of a node's type attribute; any other type gives a plain
		// Node.
		nodeTypes.put("camera", CameraNode.class);
		nodeTypes.put("waynode", WayNode.class);
		nodeTypes.put("waypoint", WayPoint.class);
		nodeTypes.put("trigger", NPTrigger.class);
		nodeTypes.put("physics", PhysicsNode.class);
	}

	/** the scene file as read, until it is no longer needed */
	public Document sceneData;
	private final Camera camera;
	private final String dir;
	private final a_2 file;
	private Node root;
	private final ArrayList<Node> nodes = new ArrayList<Node>();
	private final ArrayList<NodeComponent> components = new ArrayList<NodeComponent>();
	/** target, method name and value of each setter to call */
	private final ArrayList<Object[]> setters = new ArrayList<Object[]>();

	/** a loader of the scene file, whose meshes are in dir, seen through camera */
	public SceneLoader(Camera camera, String dir, a_2 file) {
		this.camera = camera;
		this.dir = dir;
		this.file = file;
		// The queued step checks root first, so a scene that loadScene has already read is not
		// read a second time.
		if (queue != null)
			queue.add(new ar() {
				public void a() {
					if (root == null)
						read();
				}
			});
	}

	/** whether the attribute value is true */
	public static boolean isTrue(String value) {
		return Boolean.parseBoolean(value);
	}

	public Node loadScene() {
		if (root == null)
			read();
		// World transforms are brought up to date before any node's init runs.
		root.updateWorldVectors(true);
		for (Node node : nodes)
			node.init();
		// Setters run after every node's init and before any component's init. A setter that
		// throws stops the load, and the message names the call and the scene. A target with no
		// matching method is skipped without error.
		for (Object[] setter : setters) {
			try {
				s.a((String) setter[1], setter[0], (String) setter[2]);
			} catch (Exception e) {
				throw new RuntimeException("Cannot call " + setter[1] + "(" + setter[2] + ") in the scene " + file.c(), e);
			}
		}
		for (NodeComponent component : components)
			component.init();
		for (Node node : nodes)
			node.afterInit();
		return root;
	}

	void read() {
		try {
			// Parse errors and any failure while building nodes are rethrown with the scene's
			// name.
			sceneData = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.b());
			root = new Node(file.c());
			for (Element element : children(sceneData.getDocumentElement(), "node"))
				root.addNode(node(element));
		} catch (Exception e) {
			throw new RuntimeException("Cannot load the scene " + file.c() + ": " + e.getMessage(), e);
		}
	}

	private Node node(Element element) throws Exception {
		Class<? extends Node> type = nodeTypes.get(element.getAttribute("type"));
		// A registered type needs a public no-argument constructor for newInstance.
		Node node = type == null ? new Node() : type.newInstance();
		// Nodes are listed parent first, then children in document order, so init and afterInit
		// reach a parent before its children.
		nodes.add(node);
		if (node instanceof CameraNode)
			((CameraNode) node).camera = camera;
		for (Element attribute : children(child(element, "attributes"), null)) {
			String name = attribute.getAttribute("name"), value = attribute.getAttribute("value");
			if (name.equals("Name"))
				node.setName(value);
			else if (name.equals("Position"))
				node.getPosition().set(-floats(value)[0], floats(value)[1], floats(value)[2]);
			else if (name.equals("Rotation"))
				node.getRotation().fromAngles(new float[] { floats(value)[0], -floats(value)[1], -floats(value)[2] });
			else if (name.equals("Scale"))
				node.getScale().set(floats(value)[0], floats(value)[1], floats(value)[2]);
			else if (name.equals("Visible"))
				node.setVisible(isTrue(value));
			else if (name.equals("Mesh") && value.length() > 0)
				for (Node buffer : new IrrMeshLoader(true, dir, com.badlogic.gdx.m.e.b(dir + value), false, lightmap(element)).getNodes())
					node.addNode(buffer);
		}
		// child returns null when an element is missing, and children of null is empty, so a node
		// without userData is fine.
		for (Element attribute : children(child(child(element, "userData"), "attributes"), null))
			userdata(node, attribute.getAttribute("name"), attribute.getAttribute("value"));
		// Child nodes are built after the node's own attributes have been read.
		for (Element child : children(element, "node"))
			node.addNode(node(child));
		return node;
	}

	private void userdata(Node node, String key, String value) throws Exception {
		node.addUserdata(key, value);
		// Example: "rotator.Speed" gives the node a Rotator and calls its setSpeed. "rotator"
		// alone adds only the Rotator. "Speed" calls the node's setSpeed.
		int dot = key.indexOf('.');
		Class<? extends NodeComponent> type = l.k.get(dot < 0 ? key : key.substring(0, dot));
		Object target = node;
		if (type != null) {
			// A node gets at most one component of each type; later keys reuse the same one.
			NodeComponent component = node.getController(type);
			if (component == null) {
				component = type.newInstance();
				// parentNode is set before the component is handed to the node.
				component.parentNode = node;
				node.addController(component);
				components.add(component);
			}
			target = component;
			key = dot < 0 ? null : key.substring(dot + 1);
		}
		if (key != null)
			setters.add(new Object[] { target, "set" + key, value });
	}

	private static boolean lightmap(Element element) {
		// Only the first materials element is checked; a Type value starting with "lightmap" is
		// enough.
		for (Element attribute : children(child(child(element, "materials"), "attributes"), null))
			if (attribute.getAttribute("name").equals("Type") && attribute.getAttribute("value").startsWith("lightmap"))
				return true;
		return false;
	}

	private static float[] floats(String value) {
		// Needs at least three comma-separated numbers; values beyond the third are ignored. Fewer
		// than three, or a non-number, throws.
		String[] parts = value.split(",");
		return new float[] { Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()), Float.parseFloat(parts[2].trim()) };
	}

	private static Element child(Element parent, String tag) {
		ArrayList<Element> elements = children(parent, tag);
		return elements.isEmpty() ? null : elements.get(0);
	}

	/** the child elements with the tag (all of them for null) */
	private static ArrayList<Element> children(Element parent, String tag) {
		ArrayList<Element> elements = new ArrayList<Element>();
		if (parent != null)
			for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && (tag == null || n.getNodeName().equals(tag)))
					elements.add((Element) n);
		return elements;
	}
}
