/*
 * A trigger volume that turns ray hits into enter, stay and exit callbacks plus named event lists.
 * fireRayHit records each hit of the current pass, and one afterCheck per pass fires exits for
 * nodes no longer hit and swaps the two lists. init registers the trigger's RayTarget by name in
 * l.b.t and adds the trigger to l.b.v; activation toggles that entry's enabled flag.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.s;

import gdxe.component.RayTarget;

import java.util.ArrayList;

public class NPTrigger extends Node {

	
	public  RayTarget colInfo;
	public  ArrayList<String> onEnterEvents;
	public  ArrayList<String> onStayEvents;
	public  ArrayList<String> onExitEvents;
	private  ArrayList<Node> checkWithBB = new ArrayList<Node>();
	/**
	 * Nodes hit in the previous pass; a hit on one of these counts as stay rather than enter.
	 */
	public  ArrayList<Node> collidingNodesAtTheMoment = new ArrayList<Node>();
	public  ArrayList<Node> collidingNodesNew = new ArrayList<Node>();
	public  Object swapObj;
	private BoundingBox boundingBox;
	public boolean fired = false;
	
	public void addSphereToCheck(Node sphere)
	{
		checkWithBB.add(sphere);
	}
	public void removeSphereToCheck(Node sphere)
	{
		checkWithBB.remove(sphere);
	}
	

	public void setBoundingBox(BoundingBox box) {
		this.boundingBox = box;
	}
	
	public void afterCheck () {
		if (this.active) {
		//find collisionobjects which doesnt longer exist
		//make  an object event
		this.collidingNodesAtTheMoment.removeAll(this.collidingNodesNew);
		// Exit events fire once per departed node, so two nodes leaving fire onExitEvents twice.
		for (int i = 0;i < this.collidingNodesAtTheMoment.size();i++)
		{
			this.collidingNodesAtTheMoment.get(i).onTriggerExit(this);
			this.fireEvents(this.onExitEvents);
		}
		
		//swap current and new lists, then reuse the old one
		swapObj = this.collidingNodesAtTheMoment;
		this.collidingNodesAtTheMoment = this.collidingNodesNew;
		this.collidingNodesNew = (ArrayList<Node>)swapObj;
		this.collidingNodesNew.clear();
		}
	}
	public void fireRayHit(Node o,Vector3 hitPosition)
	{
		if (this.active) {
			if (this.collidingNodesAtTheMoment.contains(o))
			{
				o.onTriggerStay(this, hitPosition);
				this.fireEvents(this.onStayEvents);
			}
			else
			{
				o.onTriggerEnter(this, hitPosition);
				this.fireEvents(this.onEnterEvents);
			}
			// A node hit twice in one pass is added twice; only membership matters for the next
			// pass.
			this.collidingNodesNew.add(o);
			this.fired  = true;
			}
		}
	public BoundingBox getBoundingBox()
	{
		return this.boundingBox;
	}
	@Override
	public void init() {
		
		this.setVisible(false);
		super.init();
		
		Mesh  meshResult = this.getGeometries(true).get(0);
		this.colInfo = s.a(this.getWorldPosition(), meshResult, this);
		
		// add to collisionevent system
		
		l.b.t.put(this.getName(), this.colInfo);
		
		l.b.v.add(this);
		
		
	}
	@Override
	public void onDeactivate() {
		l.b.t.get(this.getName()).enabled = false;
	}
	@Override
	public void onActivate() {
		l.b.t.get(this.getName()).enabled = true;
	}

	public void setExitEvent(String string) {
		if (this.onExitEvents == null)
			this.onExitEvents = new ArrayList<String>();
	
		this.onExitEvents.add(string);
	}
	
	public void setEnterEvent(String string) {
		if (this.onEnterEvents == null)
			this.onEnterEvents = new ArrayList<String>();
	
		this.onEnterEvents.add(string);
	}
	public void setStayEvent(String string) {
		if (this.onStayEvents == null)
			this.onStayEvents = new ArrayList<String>();
	
		this.onStayEvents.add(string);
	}
}
