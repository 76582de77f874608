/*
 * Named scene node that adds itself, during init, to a static name-to-waypoint map that WayNode
 * reads; it also carries a strict flag and a trigger.
 */
package com.badlogic.gdx.utils;

import org.tt.springman.nodes.NPTrigger;

public class WayPoint extends Node implements TriggerConsumer{
	
	public static ObjectMap<String,WayPoint> waypoints=new ObjectMap<String,WayPoint>();

	private boolean strict=false;
	public NPTrigger trigger;
	
	@Override
	public void afterInit() {
		super.afterInit();
	}
	
	@Override
	public void init() {
		super.init();
		// A later waypoint with the same name replaces the earlier entry.
		waypoints.put(getName(), this);
	}
	
	/**
	 * @return the strict
	 */
	public boolean isStrict() {
		return strict;
	}

	/**
	 * @param strict the strict to set
	 */
	public void setStrict(Boolean strict) {
		this.strict = strict;
	}
	
}
