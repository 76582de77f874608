package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector3;

public class MoveController extends Controller {
	private Node mover;
	private float speed=1.5f;
	private Vector3 direction=new Vector3(),destination;
	private float timeToFinish;
	private ar exe;
	
	public MoveController(Node mover,Vector3 destination){
		this (mover, destination, null);
	}
	public MoveController(Node mover,Vector3 destination, ar exe){
		this.mover=mover;
		this.destination=destination;
		calculateDirection();
		this.exe=exe;
	}
	protected void calculateDirection() {
		if (mover!=null){
			// tmp() leaves destination itself unchanged.
			direction.set(destination.tmp().sub(mover.getWorldPosition()));//calculate direction from start to end 
			// Time is measured before normalizing, e.g. a distance of 3 at speed 1.5 gives 2
			// seconds.
			timeToFinish=direction.len()/speed;
			direction.nor();//normalize direction
			mover.getRotation().lookAt(direction,Vector3.UP);//simulating node steering that is looking at the direction and staying level
			mover.updateWorldVectors(true);//recalculates absolute position
		}
	}
	
	public void controllerLogic(float deltaTime) {
		if ((mover!=null)&&isActive){
			mover.getPosition().add(direction.tmp().mul(speed*deltaTime));
			mover.updateWorldVectors(true);//recalculates absolute position
			timeToFinish-=deltaTime;
			// The step that crosses zero still moves a full step, so the mover may pass the
			// destination by up to speed*deltaTime.
			if (timeToFinish<0)
				setActive(false);//halt because we reached the destination
			// Called on every active frame, including the last one.
			if (exe!=null)
				exe.a();
		}
	}
	
	public Vector3 getDirection() {
		return direction;
	}
	public float getSpeed() {
		return speed;
	}
	public void setDestination(Vector3 destination) {
		this.destination = destination;
		if (mover!=null){
			calculateDirection();
			setActive(true);
		}
	}
	public void setSpeed(float speed) {
		this.speed = speed;
	}
}
