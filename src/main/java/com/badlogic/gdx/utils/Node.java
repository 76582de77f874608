package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;

import gdxe.command.ChangeStateCommand;
import gdxe.command.Command;
import gdxe.command.GameStateCallCommand;
import gdxe.command.NodeCallCommand;
import gdxe.command.SetGroupsCommand;
import gdxe.command.ToastCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A node of the scene graph: a name, a parent and children, a local transform (position, rotation, scale) and the
 * world transform made from it, controllers, meshes and textures, the user data of the scene file, render injections
 * and the triggers it runs into.
 * 
 * Controllers that change the local transform set translationDirty or rotationDirty; update brings the world
 * transform of the node and its children up to date then. The SceneLoader calls init and then afterInit on every
 * node once the scene is built.
 */
public class Node {
	/** user data key: the tag of the node */
	public static final String BLENDER_TAG = "TAG";
	/** user data key: the events of the node, comma separated, each "command:parameter" */
	public static final String BLENDER_EVENTS = "EVENTS";

	/** the commands that events name, by their names */
	public static ObjectMap<String, Command> commands = new ObjectMap<String, Command>();

	static {
		// Built in at class load; Game.a(Command) adds more, and a command of the same name
		// replaces these.
		for (Command command : new Command[] { new ChangeStateCommand(), new GameStateCallCommand(), new NodeCallCommand(),
				new SetGroupsCommand(), new ToastCommand() })
			commands.put(command.getName(), command);
	}

	private String name;
	private Node parent;
	protected ArrayList<Node> children;
	protected Vector3 position = new Vector3();
	private Quaternion rotation = new Quaternion(0, 0, 0, 1);
	private Vector3 scale = new Vector3(1, 1, 1);
	private Vector3 worldPosition = new Vector3();
	private Quaternion worldRotation = new Quaternion(0, 0, 0, 1);
	Vector3 worldScale = new Vector3(1, 1, 1);
	public boolean translationDirty;
	public boolean rotationDirty;
	private ArrayList<Controller> controllers = new ArrayList<Controller>();
	protected HashMap<String, String> userdata = new HashMap<String, String>();
	private ArrayList<Mesh> meshes = new ArrayList<Mesh>();
	public ArrayList<Texture> textures = new ArrayList<Texture>();
	private ArrayList<RenderHook> beforeRender = new ArrayList<RenderHook>();
	private ArrayList<RenderHook> afterRender = new ArrayList<RenderHook>();
	public BoundingBox boundingBox;
	protected boolean active = true;
	protected boolean isVisible = true;
	private boolean hidden;
	private int renderMode;
	public String tag;
	public ArrayList<String> eventStrings;
	private TriggerConsumer triggerConsumer;

	public Node() {
	}

	public Node(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Node getParent() {
		return parent;
	}

	public Node getRoot() {
		return parent == null ? this : parent.getRoot();
	}

	public List<Node> getChildren() {
		// Null until the first child is added.
		return children;
	}

	public void addNode(Node child) {
		// Detaches first so a node is in only one children list.
		if (child.parent != null)
			child.detach();
		if (children == null)
			children = new ArrayList<Node>();
		children.add(child);
		child.parent = this;
		// The world transform follows the new parent at once.
		child.updateWorldVectors(true);
	}

	/** takes this node out of its parent */
	public void detach() {
		if (parent != null) {
			// The world transform stays as it was until it is updated again.
			parent.children.remove(this);
			parent = null;
		}
	}

	/** the first node of this subtree (this one first, then depth first) whose name matches the regular expression */
	public Node descendentMatch(String regex) {
		// A node without a name never matches; the whole name must match.
		if (name != null && name.matches(regex))
			return this;
		if (children != null)
			for (Node child : children) {
				Node match = child.descendentMatch(regex);
				if (match != null)
					return match;
			}
		return null;
	}

	/** called once the scene is built, before afterInit: reads the tag and the events from the user data */
	public void init() {
		tag = getUserdata(BLENDER_TAG);
		String events = getUserdata(BLENDER_EVENTS);
		if (events != null)
			eventStrings = new ArrayList<String>(Arrays.asList(events.split(",")));
	}

	/** called once every node of the scene is initialized */
	public void afterInit() {
	}

	/** runs the active controllers, updates the world transform if it is dirty, then updates the children */
	public void update(float deltaTime) {
		if (!active)
			return;
		// The size is read on each pass, so a controller added by another runs in this same
		// update.
		for (int i = 0; i < controllers.size(); i++) {
			Controller controller = controllers.get(i);
			if (controller.isActive())
				controller.controllerLogic(deltaTime);
		}
		// Changes made through getPosition or getRotation without setting a flag are not carried
		// to the world transform here.
		if (translationDirty || rotationDirty)
			updateWorldVectors(true);
		if (children != null)
			for (int i = 0; i < children.size(); i++)
				children.get(i).update(deltaTime);
	}

	public Vector3 getPosition() {
		return position;
	}

	/**
	 * Only setPosition marks the node dirty; changing getPosition() directly does not.
	 */
	public void setPosition(Vector3 localTranslation) {
		position.set(localTranslation);
		translationDirty = true;
	}

	public Quaternion getRotation() {
		return rotation;
	}

	public Vector3 getScale() {
		return scale;
	}

	public Vector3 getWorldPosition() {
		return worldPosition;
	}

	public Quaternion getWorldRotation() {
		return worldRotation;
	}

	/** makes the world transform from the parent's and the local one; with children true, the children's too */
	public void updateWorldVectors(boolean children) {
		if (parent == null) {
			worldScale.set(scale);
			worldRotation.set(rotation.x, rotation.y, rotation.z, rotation.w);
			worldPosition.set(position);
		} else {
			// Parent at (10, 0, 0), scale 2 and no rotation put a child at (1, 0, 0) at (12, 0,
			// 0): scaled, turned by the parent's rotation, then moved.
			worldScale.set(parent.worldScale.x * scale.x, parent.worldScale.y * scale.y, parent.worldScale.z * scale.z);
			Quaternion p = parent.worldRotation;
			// Parent's world rotation times the local one.
			worldRotation.set(p.x, p.y, p.z, p.w).mul(rotation);
			worldPosition.set(position.x * parent.worldScale.x, position.y * parent.worldScale.y, position.z * parent.worldScale.z);
			rotate(p, worldPosition).add(parent.worldPosition);
		}
		translationDirty = false;
		rotationDirty = false;
		// Children depend on this transform, so true recomputes the whole subtree.
		if (children && this.children != null)
			for (Node child : this.children)
				child.updateWorldVectors(true);
	}

	public void updateWorldTranslation() {
		updateWorldVectors(true);
	}

	public void updateWorldRotation() {
		updateWorldVectors(true);
	}

	/** turns v by the rotation q */
	static Vector3 rotate(Quaternion q, Vector3 v) {
		// Multiplies by the rotation matrix of q; v is overwritten and returned.
		Vector3 x = q.getRotationColumn(0), y = q.getRotationColumn(1), z = q.getRotationColumn(2);
		return v.set(x.x * v.x + y.x * v.y + z.x * v.z, x.y * v.x + y.y * v.y + z.y * v.z, x.z * v.x + y.z * v.y + z.z * v.z);
	}

	public void addController(Controller controller) {
		controllers.add(controller);
	}

	public void removeController(Controller controller) {
		controllers.remove(controller);
	}

	/** the first controller of the type */
	@SuppressWarnings("unchecked")
	public <T> T getController(Class<T> type) {
		// Controllers are searched in the order added.
		for (Controller controller : controllers)
			if (type.isInstance(controller))
				return (T) controller;
		return null;
	}

	public void addMesh(Mesh mesh) {
		meshes.add(mesh);
	}

	/** the meshes of this node; with children true, those of the whole subtree */
	public ArrayList<Mesh> getGeometries(boolean children) {
		// A new list: own meshes first, then the children's depth first.
		ArrayList<Mesh> result = new ArrayList<Mesh>(meshes);
		if (children && this.children != null)
			for (Node child : this.children)
				result.addAll(child.getGeometries(true));
		return result;
	}

	public void addTexture(Texture texture) {
		textures.add(texture);
	}

	public ArrayList<Texture> getTextures() {
		return textures;
	}

	public void addUserdata(String key, String value) {
		userdata.put(key, value);
	}

	public String getUserdata(String key) {
		return userdata.get(key);
	}

	public String getTag() {
		return tag;
	}

	/** runs the events: each "command:parameter" executes the command of that name with the parameter */
	public void fireEvents(ArrayList<String> events) {
		if (events == null)
			return;
		for (String event : events) {
			int colon = event.indexOf(':');
			// Splits at the first colon: "toast:a:b" names toast with "a:b"; no colon passes null.
			Command command = commands.get(colon < 0 ? event : event.substring(0, colon));
			if (command == null)
				throw new IllegalArgumentException("No command for the event " + event + " of " + name);
			command.execute(colon < 0 ? null : event.substring(colon + 1));
		}
	}

	public void fireEvent() {
		fireEvents(eventStrings);
	}

	/** an inactive node is neither updated nor rendered */
	public void setActive(Boolean active) {
		// onActivate and onDeactivate run only when the value changes.
		if (this.active != active) {
			this.active = active;
			if (active)
				onActivate();
			else
				onDeactivate();
		}
	}

	public void onActivate() {
	}

	public void onDeactivate() {
	}

	public void setExternalTriggerConsumer(TriggerConsumer consumer) {
		triggerConsumer = consumer;
	}

	/** this node ran into the trigger */
	public void onTriggerEnter(Node trigger, Vector3 position) {
		if (triggerConsumer != null)
			triggerConsumer.onTriggerEnter(trigger, position);
	}

	/** this node is still in the trigger */
	public void onTriggerStay(Node trigger, Vector3 position) {
		if (triggerConsumer != null)
			triggerConsumer.onTriggerStay(trigger, position);
	}

	/** this node left the trigger */
	public void onTriggerExit(Node trigger) {
		if (triggerConsumer != null)
			triggerConsumer.onTriggerExit(trigger);
	}

	public void addBeforeRenderInjection(RenderHook injection) {
		beforeRender.add(injection);
	}

	public void addAfterRenderInjection(RenderHook injection) {
		afterRender.add(injection);
	}

	/** an invisible node draws nothing itself in render mode 0; its children still draw */
	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	/** a hidden node and its children draw nothing */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/** 1: transparent, drawn in render mode 1 after the others */
	public void setRenderMode(int renderMode) {
		this.renderMode = renderMode;
	}

	/** renders the nodes of the subtree that draw in the render mode (0: the visible ones of mode 0, 1: the transparent ones) */
	public void render(boolean vertexProgramm, int mode) {
		// An inactive or hidden node stops the whole subtree.
		if (!active || hidden)
			return;
		// Mode 0 draws visible nodes of render mode 0; other modes draw their nodes visible or
		// not. Children are visited either way.
		if (mode == 0 ? isVisible && renderMode == 0 : renderMode == mode)
			renderNode(vertexProgramm);
		if (children != null)
			for (Node child : children)
				child.render(vertexProgramm, mode);
	}

	/** draws the meshes of this node between its before and after render injections; without GL nothing is drawn */
	public void renderNode(boolean vertexProgramm) {
		// All before injections run, then all after ones, each in the order added.
		for (RenderHook injection : beforeRender)
			injection.a();
		for (RenderHook injection : afterRender)
			injection.a();
	}
}
