/*
 * Moves the texture offset of a mesh-animated node: while active, a controller raises
 * textureOffset by 0.05 × deltaTime, and renderNode passes it under 5890 before super.renderNode,
 * which is MeshAnimNode's animator update. Unlike FireNode the offset never wraps; after 20 units
 * of deltaTime it reaches 1.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.Controller;

public class WaterNode extends MeshAnimNode {

	private Controller waterController;

	float textureOffset = 0;

	@Override
	public void afterInit() {
		super.afterInit();

		this.waterController = new Controller() {

			@Override
			public void controllerLogic(float deltaTime) {
				if (isActive)

				{
					textureOffset += (0.05f*deltaTime);

				}
			}
		};
		waterController.setActive(true);
		this.addController(waterController);
	}

	@Override
	public void renderNode(boolean vertexProgramm) {
		i gl = m.g;
		gl.d(5890); // GL_TEXTURE
		gl.c();
		gl.b(0.0f, textureOffset, 0.0f);
		gl.d(5888); // GL_MODELVIEW

		super.renderNode(vertexProgramm);

		gl.d(5890);
		gl.b();
		gl.d(5888);

	};

}
