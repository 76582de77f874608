/*
 * Spins its parent node about one axis: init copies the node's rotation into an angle array, and
 * each tick adds speed times delta to that axis's angle and rebuilds the quaternion.
 */
package gdxe.component;

import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.utils.NodeComponent;

public class Rotator extends NodeComponent
{
	private int axis = 1;
	private float speed = 1.5f;
	private float[] degs;
	private Quaternion rot;
	
	public void setSpeed(Float speed)
	{
		this.speed = speed;
	}
	
	public void setAxis(Integer axis)
	{
		this.axis = axis;
	}
	
	public int getAxis()
	{
		return axis;
	}

	@Override
	public void controllerLogic(float delta)
	{
		// Needs init first, since only init fills degs; with speed 1.5 and delta 0.02 the angle
		// grows by 0.03 per tick.
		degs[axis] += speed * delta;
		rot.fromAngles(degs);
		parentNode.rotationDirty = true;
	}

	@Override
	public void init()
	{
		rot = parentNode.getRotation();
		degs = rot.toAngles(degs);
	}
}
