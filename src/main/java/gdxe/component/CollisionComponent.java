/*
 * Gives a node a bounding box built from its first mesh, adds it to l.b.w, and re-centres it on
 * the node's world position every frame.
 */
package gdxe.component;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.m;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.utils.NodeComponent;
import com.badlogic.gdx.utils.l;

import java.util.List;

public class CollisionComponent extends NodeComponent {

	public BoundingBox boundingBox;
	
	@Override
	public void controllerLogic(float delta) {
		updateBounding();
	}

	@Override
	public void init() {
		// If the node already carries a bounding box, this component keeps none, and
		// updateBounding then does nothing.
		if (parentNode.boundingBox != null) return;
		super.init();
		
		List<Mesh> meshes = parentNode.getGeometries(true);
		if (meshes.size()>1){
			// Only the first mesh is used; the rest are reported and skipped.
			m.a.a("WARNING!", "CollisionComponent with more than one mesh! Igoringing " + (meshes.size()-1)  + " meshes for " + parentNode.getName());
		}
		if (meshes.size()>0){
			boundingBox = parentNode.getGeometries(true).get(0).calculateBoundingBox();
		}
		if (boundingBox==null) return;
		
		// userObject links the box back to its node, so code holding only the box can find the
		// node.
		boundingBox.userObject = parentNode;
		l.b.w.add(boundingBox);
		updateBounding();
		m.a.a("CollisionComponent" , "Created bounding box " + boundingBox);
	}

	public void updateBounding() {
		if (boundingBox!=null) boundingBox.moveCenterTo(parentNode.getWorldPosition());
	}

	
	
}
