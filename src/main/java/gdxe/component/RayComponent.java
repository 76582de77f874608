/*
 * Casts a ray straight down from 2 units above the node's world position against named collision
 * meshes and stores the hit in intersectionResult. In MODE_SET_TO_GROUND each hit also sets the
 * node's y. Triangle data for each mesh name is built once in setColNodes and kept in the shared
 * map l.b.s, so components naming the same mesh reuse it. Until setColNodes has been called,
 * checkIntersection returns null.
 */
package gdxe.component;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.NodeComponent;
import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.s;

import java.util.ArrayList;

/**
 * Assumes the object is centered around parentNode and moves it up y with the TERRAIN
 * such that the object is standing on the terrain.
 *
 */
public class RayComponent extends NodeComponent {

	public static final int MODE_JUST_MEASURE = 0;
	public static final int MODE_SET_TO_GROUND = 1;
	
	ArrayList<String> meshToCheck;
	Ray ray;
	ar triggerCheck;
	float timer = 0;
	/**
	 * -1 casts every frame; otherwise a cast happens only once the accumulated time exceeds
	 * interval. With interval 0.1 and 0.04 s frames, the timer goes 0, 0.04, 0.08, 0.12, and the
	 * fourth frame casts.
	 */
	float interval = -1;
	Vector3[] lastHitTriangle = new Vector3[3];
	boolean lastHitTriangleSet = false;
	Vector3 intersectionResult = new Vector3();
	Vector3 tmpIntersection;
	Vector3 lastPosition = new Vector3();
	int mode = MODE_JUST_MEASURE;

	@Override
	public void controllerLogic(float delta) {
		if (interval==-1||timer>interval) {
			// Raising the origin 2 units lets the ray start above terrain even when the node sits
			// at or slightly below it.
			ray.origin.set(parentNode.getWorldPosition().tmp().add(0, 2f, 0));
			Vector3 hit = checkIntersection();
			
			// Only a real hit in ground mode moves the node; a miss leaves y unchanged.
			if (mode==MODE_SET_TO_GROUND && hit!=null){
				parentNode.getPosition().y = intersectionResult.y;
				parentNode.translationDirty = true;
			}
			timer = 0;
		} else {
			timer+=delta;
		}
	}

	public Vector3 getIntersectionResult() {
		return intersectionResult;
	}

	public float getInterval() {
		return interval;
	}

	public int getMode() {
		return mode;
	}

	@Override
	public void init() {
		ray = new Ray(parentNode.getWorldPosition().tmp().add(0, 2f, 0), new Vector3(0, -1f, 0));
		lastHitTriangle[0] = new Vector3();
		lastHitTriangle[1] = new Vector3();
		lastHitTriangle[2] = new Vector3();
		triggerCheck = new RayHitChecker(this);
		// A RayHitChecker for this component is stored in l.b.u under the node's name.
		l.b.u.put(parentNode.getName(), triggerCheck);
	}
	
	public Vector3 checkIntersection(){
		if (meshToCheck==null) return null;
		// Work is redone only after the node moves; a stationary node reuses the previous hit, or
		// null if there was none.
		if (!parentNode.getWorldPosition().equals(lastPosition)){
			lastPosition.set(parentNode.getWorldPosition());
			
			//check if still on last triangle
			if (lastHitTriangleSet && com.badlogic.gdx.math.a_2.a(ray, lastHitTriangle[0], lastHitTriangle[1], lastHitTriangle[2], intersectionResult)){
				lastHitTriangleSet = true;
				return intersectionResult;
			} else {
				//otherwise search all collision meshes
				for (int ii =0; ii<meshToCheck.size(); ii++){
					String meshName = meshToCheck.get(ii);
					ArrayList<RayTarget> targets = l.b.s.get(meshName);
					// The flag is cleared for each mesh name, so it reflects only the current
					// mesh's targets.
					lastHitTriangleSet = false;
					for (RayTarget target: targets){
						if (com.badlogic.gdx.math.a_2.a(ray, target.vertices, target.indices, 3, intersectionResult, lastHitTriangle, false)){
							lastHitTriangleSet = true;
							// The first target hit within a mesh ends its search.
							break;
						}
					}
					// A hit at exactly (0,0,0) is treated as a miss, and the search moves on to
					// the next mesh.
					if (lastHitTriangleSet && (intersectionResult.x!=0||intersectionResult.y!=0||intersectionResult.z!=0)){
						return intersectionResult;
					}
				}
			}
			return null;
		} else {
			if (lastHitTriangleSet){
				return intersectionResult;
			}
		}
		return null;
	}

	public void setColNodes(String nodes) {
		// Names are split on commas without trimming, so "a, b" yields " b" with a leading space.
		String[] nodesArray = nodes.split(",");
		Node root = parentNode.getRoot();
		meshToCheck = new ArrayList<String>();
		for (String nodeName: nodesArray){
			meshToCheck.add(nodeName);
			// A name already in l.b.s keeps its existing targets; otherwise a RayTarget is built
			// for each mesh of the matching node, using s.a with that node's world position.
			if (!l.b.s.containsKey(nodeName)){
				Node colNode = root.descendentMatch(nodeName);
				ArrayList<RayTarget> targets = new ArrayList<RayTarget>();
				for (Mesh mesh: colNode.getGeometries(true)){
					RayTarget target = s.a(colNode.getWorldPosition(), mesh, colNode);
					targets.add(target);
				}
				l.b.s.put(nodeName, targets);
			}
		}
	}

	public void setInterval(float interval) {
		this.interval = interval;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
	
	
}
