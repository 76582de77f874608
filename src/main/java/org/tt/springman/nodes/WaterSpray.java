/*
 * A small rigid sphere that, once its 2-unit wait runs out and getBody().g() is false, is shot
 * with direction (-4, 5), then records body positions while flying. renderNode draws nothing.
 * afterInit adds the physics userdata and the 0.1 scale ahead of super.afterInit so they exist
 * when the inherited setup runs.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.PhysicsNode;

import java.util.ArrayList;

public class WaterSpray extends PhysicsNode {
	private ArrayList<Vector2> recording;
	private boolean spraying;
	private Mesh mesh;
	private float waitTime;
	private Vector2 directionInitial;
	private Vector3 startPoint;
	public WaterSpray() {
		directionInitial = new Vector2 (10f,10f);
		spraying = false;
		waitTime= 2f;
		recording = new ArrayList<Vector2>();
	}
	@Override
	public void afterInit() {
		startPoint = this.getPosition().cpy();
		this.addUserdata("density", "0.5");
		this.addUserdata("bounce", "0.3");
		this.addUserdata("friction", "0");
		this.addUserdata("Physics.BodyShape", "sphere");
		this.addUserdata("Physics.BodyType", "rigid");
		
		
		this.getScale().set(0.1f,0.1f,0.1f);
		super.afterInit();
		this.getBody().a(false);
		this.rigidPositionUpdater.setActive(false);
		this.mesh = this.getGeometries(true).get(0);
	}
	
	@Override
	public void renderNode(boolean vertexProgramm) {
		return;
	}
	@Override
	public void onCollisionEnd(Fixture a, Fixture b, Object userData) {
		super.onCollisionEnd(a, b, userData);
		this.getBody().a(this.nullVec2);
	}
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		//shoot
		
		if (waitTime < 0&& !this.getBody().g()) 
		{
			// This check repeats on every update, so any later update meeting both conditions
			// shoots again.
			this.shoot(new Vector2(-4,5));
		}
		
		// record when is flying
		
		if (spraying && waitTime < 0&& recording.size() < 10) {
			waitTime = 0.01f;
			recording.add(new Vector2(this.getBody().b().x,this.getBody().b().y));
		}
		
		//cooldown
		waitTime -= deltaTime;
		
	}
	public void shoot(Vector2 direction)
	{
		
		this.getBody().a(true);
		this.getBody().a(direction, nullVec2);
		
		

		spraying  = true;
	}
}
