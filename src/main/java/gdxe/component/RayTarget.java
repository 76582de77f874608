/*
 * Data for one ray-testable mesh: vertex and index arrays, an optional trigger and an enabled
 * flag, plus the vectors the ray checker passes along for the latest hit point and triangle.
 */
package gdxe.component;

import com.badlogic.gdx.math.Vector3;

public class RayTarget
{	
	public int count;
	public float[] vertices;
	public short[] indices;	
	
	public Object trigger;
	public boolean enabled = true;
	public Vector3 hitPoint = new Vector3();
	public Vector3[] triangle = new Vector3[3];	
	public boolean hit = false;
	
	
	public RayTarget()
	{
		triangle[0] = new Vector3();
		triangle[1] = new Vector3();
		triangle[2] = new Vector3();
	}
}
