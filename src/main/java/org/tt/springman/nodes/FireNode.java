/*
 * Animates a fire mesh by moving its morph influence toward random targets and advancing
 * textureOffset, then renders with alpha blending switched on and off around the inherited draw.
 * The controller and renderNode share influence and textureOffset, and afterInit must run first so
 * MeshAnimNode has built the animator the controller writes to.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.math.d;
import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.Controller;

public class FireNode extends MeshAnimNode {

	private Controller fireController;
	float influence = 0;
	float targetInfluence = 1;
	float currentDirection = 1;
	float speed = 1;
	
	private int blendSrcFunc = 770; // GL_SRC_ALPHA
	private int blendDstFunc = 771; // GL_ONE_MINUS_SRC_ALPHA
	
	float textureOffset = 0;
	
	@Override
	public void afterInit() {
		super.afterInit();
	
		this.fireController  = new Controller(){

			@Override
			public void controllerLogic(float deltaTime) {
				if(this.isActive)
				{
				// Influence steps while it is still short of the target in the current direction;
				// once it reaches or passes it, a new target is drawn (abs of a remainder by 1
				// lies in [0, 1)) and the rate becomes (target - influence) * speed, e.g. 0.8 from
				// 0.2 with speed 1 gives 0.6.
				if (currentDirection > 0&& targetInfluence > influence || currentDirection < 0&& targetInfluence < influence)
				{
					influence += (currentDirection*deltaTime);
				}
				else
				{
					targetInfluence = Math.abs(d.a.nextFloat() % 1);
					currentDirection = (targetInfluence-influence) * speed;	
				}
				
				getVertexMesh().current().influence = influence;
				
				// The offset wraps to 0 once it passes 1, so it stays between 0 and 1.
				textureOffset += deltaTime;
				if (textureOffset > 1)
					textureOffset = 0;
				}
			}
		};
		fireController.setActive(true);
		this.addController(fireController);
	}
	@Override
	public void renderNode(boolean vertexProgramm) {
		i gl = m.g;
        gl.glEnable( 3042 ); // GL_BLEND
        gl.glBlendFunc(blendSrcFunc, blendDstFunc);
		gl.d(5890); // GL_TEXTURE
		gl.c();
			gl.b(0.0f , textureOffset , 0.0f );
		gl.d(5888); // GL_MODELVIEW
	
		super.renderNode(vertexProgramm);
		
		gl.d(5890);
		gl.b();
		gl.d(5888);

		gl.glDisable( 3042 );
		
	};
	
}
