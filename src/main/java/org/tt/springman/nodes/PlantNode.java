/*
 * Renders the node with capability 3008 switched on around super.renderNode and off afterwards,
 * using comparison 516 at 0.1, and passes zeros where WaterNode passes its offset.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.Node;

public class PlantNode extends Node {

		
	@Override
	public void renderNode(boolean vertexProgramm) {
		i gl = m.g;
		gl.d(5890); // GL_TEXTURE
		gl.c();
			gl.b(0.0f , 0.0f , 0.0f );
		gl.d(5888); // GL_MODELVIEW
		
        gl.glEnable(3008); // GL_ALPHA_TEST
        gl.a(516, 0.1f); // GL_GREATER
        
		super.renderNode(vertexProgramm);
		
		gl.d(5890);
		gl.b();
		gl.d(5888);
		
        gl.glDisable(3008);
		
	};
	
}
