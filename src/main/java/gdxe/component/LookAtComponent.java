/*
 * Turns the parent node a little each frame toward lookAtNode, by slerping its rotation toward a
 * look-at quaternion. Without a target it leaves the rotation alone.
 */
package gdxe.component;

import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.NodeComponent;

public class LookAtComponent extends NodeComponent {

	private Node lookAtNode;
	private Quaternion targetQuat = new Quaternion(0, 0, 0, 1);
	private Vector3 tmpVector3 = new Vector3();
	private boolean lockY = true;
	private float slerpSpeed = 1;
	
	public LookAtComponent(){};
	
	/**
	 * Sets parentNode directly, for use without the usual attachment.
	 */
	public LookAtComponent(Node parentNode) {
		this.parentNode = parentNode;
	}

	@Override
	public void controllerLogic(float delta) {
		if (lookAtNode!=null){
			tmpVector3.set(lookAtNode.getWorldPosition()).sub(parentNode.getWorldPosition());
			if (lockY){
				// With lockY the vertical offset is dropped, so the node only yaws and never tilts
				// up or down.
				tmpVector3.y = 0;
			}
			targetQuat.lookAt(tmpVector3, Vector3.UP);
			// The blend factor is slerpSpeed * delta: with speed 1 at delta 0.016, each frame
			// covers 1.6% of the remaining angle, so the turn slows as it nears the target.
			parentNode.getRotation().slerp(targetQuat, slerpSpeed * delta);
			// Marking the rotation dirty is needed for the changed local rotation to reach the
			// world rotation.
			parentNode.rotationDirty = true;
		}
	}

	public Node getLookAt() {
		return lookAtNode;
	}

	public float getSlerpSpeed() {
		return slerpSpeed;
	}

	@Override
	public void init() {
		super.init();
		// Starts from the identity rotation, so the first frames turn from a known orientation.
		parentNode.getRotation().set(0, 0, 0, 1);
		parentNode.updateWorldRotation();
	}

	public void setLookAt(Node lookAt) {
		this.lookAtNode = lookAt;
	}
	
	public void setLookAt(String node){
		setLookAt(parentNode.getRoot().descendentMatch(node));
	}

	public void setSlerpSpeed(Float slerpSpeed) {
		this.slerpSpeed = slerpSpeed;
	}

}
