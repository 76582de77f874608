/*
 * Moves walker nodes around a loop of named waypoints, or toward one arbitrary target position.
 * After init the node reads its speed, waypoint names and walker names from userdata. It resolves
 * the waypoint names through WayPoint's static registry and attaches one WayController to each
 * walker, also stored in a static map by walker name. Each controller computes a unit direction
 * and a travel time whenever its target changes. It then steps the walker every frame until the
 * time runs out, snaps it onto the target and moves to the next waypoint, wrapping to the first
 * after the last.
 */
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class WayNode extends Node {
	
	
	public static String BLENDER_WALKER="WALKER";
	
	/**
	 * Static constant indicating the identifier of the property holding the
	 * comma separated names of the waypoints.
	 */
	public static String BLENDER_WAYPOINTS="WAYPOINTS";

	
	/**
	 * Further waypoint-properties, appended to the names in 'WAYPOINTS'.
	 */
	public static String BLENDER_WAYPOINTS2="WAYPOINTS2";
	
	

	public static String BLENDER_WAYPOINTS3="WAYPOINTS3";
	
	public static String BLENDER_SPEED="SPEED";

	/**
	 * Keyed by walker name, so a second controller for a walker with the same name replaces the
	 * earlier entry.
	 */
	public static ObjectMap<String,WayController> wayControllers=new ObjectMap<String, WayController>();

	
	public static enum TargetState{
		Waypoints,SpecialTarget
	}

	public static class WayController extends Controller{
		
		
		public ar afterDynamicTargetReached;

		public TargetState state=TargetState.Waypoints;

		/**
		 * Time left until the target is reached: distance divided by speed, reduced by tpf on each
		 * update.
		 */
		private float timeToPosition;

		/**
		 * Straight-line distance to the current target, taken before the direction is normalized.
		 */
		private float initalTimeToPosition;

		private float lengthWay;

		
		final WayNode wayNode;
		/**
		 * Index into the way node's waypoint list of the current target.
		 */
		private int countNr=0;
		private Vector3 direction = new Vector3();
		private boolean active = false;
		private Vector3 specialTarget=new Vector3();

		private float speed = 2.0f;
		private boolean ignoreY = true;
		private Vector3 tmpVector3=new Vector3();
		private Vector3 tmp2Vector3=new Vector3();
		private WayPoint currentTarget;
		private Node walker;
		
		public WayController(WayNode node, Node walker) {
			this(node, walker, false);

		}
		/**
		 * Starts aimed at waypoint 0 (null when the list is empty) and inactive, with a zero
		 * direction. After a plain setActive(true), the first update takes the remaining time from
		 * 0 to below zero, snaps the walker onto waypoint 0 and heads for waypoint 1.
		 */
		public WayController(WayNode node, Node walker , boolean ignoreY) {
			this.wayNode = node;
			this.ignoreY = ignoreY;

			currentTarget = node.waypoints.isEmpty() ? null : node.waypoints.get(countNr);
			this.walker = walker;
			speed = node.initalSpeed;
			setActive(false);
		}

		/**
		 * Resumes the loop from the waypoint nearest the walker and leaves special-target mode.
		 */
		public void backToWaypoints(){
			setNearestWayPointAsNextTarget();
			active=true;
			state=TargetState.Waypoints;
		}



		/**
		 * The direction is target minus walker position; with ignoreY both y values are zeroed
		 * first. Example: walker at (0,5,0), target (3,0,4), speed 2 gives distance 5, time 2.5
		 * and direction (0.6,0,0.8).
		 */
		protected void calculateDirection() {

			if(walker!=null){
			
					if(state==TargetState.Waypoints){
						tmpVector3.set(currentTarget.getWorldPosition().tmp());
						if(ignoreY){
							tmpVector3.y=0;
							tmp2Vector3.set(walker.getWorldPosition());
							tmp2Vector3.y=0;
							direction.set(tmpVector3.sub(tmp2Vector3));
						}else{
							direction.set(
									tmpVector3.sub(walker.getWorldPosition())
									);
						}
					}else{
						tmpVector3.set(specialTarget);
						if(ignoreY){
							tmpVector3.y=0;
							tmp2Vector3.set(walker.getWorldPosition());
							tmp2Vector3.y=0;
							direction.set(tmpVector3.sub(tmp2Vector3));
						}else{
							direction.set(
									tmpVector3.sub(walker.getWorldPosition())
									);
						}
						
					
					}
					
					
					initalTimeToPosition=direction.len();
					timeToPosition=initalTimeToPosition / speed;
					
					direction.nor();
					// Camera walkers keep their orientation; every other walker is turned to look
					// along the direction of travel.
					if(!(walker instanceof CameraNode)){
						walker.getRotation().lookAt(
							direction,
							wayNode.up);
						walker.rotationDirty=true;
					}

			}
			
			
		}
		@Override
		public void controllerLogic(float tpf) {

			// Movement is skipped whenever aq.t() returns true.
			if( !aq.t() ){
				if(walker!=null&&active){
					if(!ignoreY){
						// tmp() scales a scratch copy, so direction keeps unit length for later
						// frames.
						walker.setPosition(
							walker.getPosition().add(
									direction.tmp()
									.mul(speed * tpf)));
					}else{
						
						// Only x and z advance here, so the walker keeps its current height.
						tmp2Vector3.set(
								walker.getPosition()
						);
						
						tmp2Vector3.x+=direction.x*tpf*speed;
						tmp2Vector3.z+=direction.z*tpf*speed;

						
						walker.setPosition(tmp2Vector3);
					
					}
					
					timeToPosition-=tpf;
					
					// When time runs out, the walker is placed exactly on the target, which
					// cancels any overshoot from the last step.
					if(timeToPosition<0){
						if(state==TargetState.Waypoints){
							walker.setPosition(currentTarget.getWorldPosition());
							walker.updateWorldTranslation();
							
							countNr++;
							
							// Wrapping closes the loop: with 3 waypoints, index 2 is followed by
							// 0.
							if(countNr>=wayNode.waypoints.size()){
								countNr=0;
							}
							
							setCurrentTarget(wayNode.waypoints.get(countNr));
						}else{
							// Reaching a special target stops the controller until something
							// reactivates it, such as backToWaypoints.
							active=false;
							walker.setPosition(specialTarget);
							// The callback runs only if one has been assigned.
							if(afterDynamicTargetReached!=null){
								afterDynamicTargetReached.a();
							}
						}
					}
					
				}
			}
		}
	
		public float getSpeed() {
			return speed;
		}

		@Override
		public boolean isActive() {
			return active;
		}

		public boolean isIgnoreY() {
			return ignoreY;
		}
		public void setActive(boolean active) {
			this.active = active;
		}


		/**
		 * Recomputes direction and time only when a walker exists; countNr is left unchanged.
		 */
		public void setCurrentTarget(WayPoint currentTarget) {
			this.currentTarget= currentTarget;
			if(walker!=null){
				calculateDirection();
			}
		}
		
		/**
		 * Recomputes from the walker's current position but does not set active.
		 */
		public void setDynamicTarget(Vector3 targetPosition) {
			state=TargetState.SpecialTarget;
			specialTarget.set(targetPosition);
			calculateDirection();
		}

		public void setIgnoreY(Boolean ignoreY) {
			this.ignoreY = ignoreY;
		}

		public void setInitalSpeed() {
			this.speed=wayNode.initalSpeed;
		}

		/**
		 * Squared distances keep the same ordering without a square root. Ties keep the lower
		 * index, since only a strictly smaller value wins.
		 */
		public void setNearestWayPointAsNextTarget() {
			float minDist=Float.POSITIVE_INFINITY;

			int smallestID=-1;
			
			for(int i=0;i<wayNode.waypoints.size();i++){
				
				float l = walker.getWorldPosition().dist2(wayNode.waypoints.get(i).getWorldPosition());

				if(l<minDist){
					smallestID=i;
					minDist=l;
				}
				
			}
			setCurrentTarget(wayNode.waypoints.get(smallestID));

			countNr=smallestID;
			
		}


		/**
		 * @param speed the speed to set
		 */
		public void setSpeed(float speed) {
			
			// A NaN remaining time is first recomputed, still using the speed stored in the field.
			if(speed>0&&Float.isNaN(timeToPosition)){
				calculateDirection();
			}
			
			
			// Scaling by old over new speed keeps the remaining distance: 4 left at speed 2
			// becomes 2 at speed 4.
			this.timeToPosition=(this.speed/speed)*this.timeToPosition;
			
			this.speed = speed;
		}
	}


	/**
	 * Filled in afterInit in the order the names appear; controllers walk it by index.
	 */
	List<WayPoint> waypoints=new ArrayList<WayPoint>();
	private String wayPointNames[];
	/**
	 * Up vector that walkers use when turning toward their target.
	 */
	public Vector3 up=new Vector3(0,1,0);
	/**
	 * Starting speed for new controllers; replaced by the SPEED userdata when present.
	 */
	float initalSpeed=2;


	@Override
	public void afterInit() {
		super.afterInit();

		/**
		 * Determine the speed to be used from the start.	
		 */
		String speedString=((String)getUserdata(BLENDER_SPEED));
		if(speedString!=null){
			initalSpeed=Float.parseFloat(speedString);
		}
		
		/**
		 * Now determine the waypoints
		 */
		String quellString=((String)getUserdata(BLENDER_WAYPOINTS));		
		String quellString2=((String)getUserdata(BLENDER_WAYPOINTS2));
		String quellString3=((String)getUserdata(BLENDER_WAYPOINTS3));
		
		// The properties are joined with no separator, so "A,B" plus ",C" is needed to give
		// "A,B,C".
		if(quellString2!=null){
			quellString+=quellString2;
		}
		if(quellString3!=null){
			quellString+=quellString3;
		}
		
		// Only true when all three properties are absent; the waypoint list then stays empty.
		if(quellString==null)	{
			com.badlogic.gdx.m.a.a("WARNING WAYNODE", "WAYNODE WITHOUT WAYPOINTS!? I DO NOT MIND!");
		}
		else{
			wayPointNames=quellString.split(",");
			for (String name : wayPointNames) {
				try{
	
					WayPoint wayTarget=null;
					if(wayTarget==null){
						wayTarget=	WayPoint.waypoints.get(name);
					}
					// Names come from WayPoint's static registry, which WayPoint.init fills, so
					// those waypoints must be initialised before this runs.
					waypoints.add(WayPoint.waypoints.get(name));
				}catch(Exception e){
					com.badlogic.gdx.m.a.a("WARNING WAYNODE", "In need numbers but got:"+name+" for Waynode:"+this.getName());
				}
				
			}
			
		}

		/**
		 * Finally attach a controller to each walker node, moving it along
		 * the waypoints.
		 */
		String walkerName=(String)userdata.get(BLENDER_WALKER);
		// Each comma-separated walker name is matched from the scene root and gets its own
		// controller with ignoreY off.
		if(walkerName!=null){
			for (String walkerN : walkerName.split(",") ) {
				Node walker = getRoot().descendentMatch(walkerN);
				createWayController(walker,false);
			}
		}
	}



	/**
	 * The new controller starts inactive.
	 */
	public WayController createWayController(Node walker, boolean ignoreY) {
		WayController wayController = new WayController(this, walker,ignoreY);
		walker.addController(wayController);
		wayControllers.put(walker.getName(),wayController);
		return wayController;
	}

	/**
	 * Returns the list itself, so changes to it affect every controller of this node.
	 */
	public List<WayPoint> getWaypoints() {
		return waypoints;
	}

	
}
