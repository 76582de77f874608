/*
 * Scrolls the parent's texture over time. init normalizes the move direction and wraps rendering
 * in two hooks: one offsets the texture matrix by direction times offset, the other resets it.
 * Each tick grows offset by speed times delta.
 */
package gdxe.component;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.NodeComponent;

public class TextureMover extends NodeComponent
{
	private float moveX = 0.0f;
	private float moveY = 1.0f;
	private float speed = 0.015f;
	
	float offset = 0.0f;
	
	Vector3 moveVec;
	
	public float getSpeed()
	{
		return speed;
	}
	
	public float getMoveX()
	{
		return moveX;
	}
	                         
	public float getMoveY()
	{
		return moveY;
	}
	
	public void setSpeed(Float speed)
	{
		this.speed = speed;
	}
	
	public void setMoveX(Float moveX)
	{
		this.moveX = moveX;
	}
	
	public void setMoveY(Float moveY)
	{
		this.moveY = moveY;
	}
	
	@Override
	public void init()
	{
		super.init();
		// Normalized so speed alone sets the rate; moveX 3 and moveY 4 give (0.6, 0.8).
		moveVec = new Vector3(moveX,moveY,0);
		moveVec.nor();
		
		parentNode.addBeforeRenderInjection(new TextureOffsetHook(this));
		parentNode.addAfterRenderInjection(new TextureMatrixReset(this));
	}
	
	@Override
	public void controllerLogic(float delta)
	{
		offset += speed * delta;
	}

}
