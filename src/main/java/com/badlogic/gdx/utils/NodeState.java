/*
 * State subclass with empty init and update hooks for subclasses.
 */
package com.badlogic.gdx.utils;

public class NodeState extends State{

	public NodeState (final String name) {
		super(name);
	}

	public void init() {};

	public void update(float dt) {};
}
