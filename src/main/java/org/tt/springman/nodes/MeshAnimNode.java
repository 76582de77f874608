/*
 * Turns the node's first geometry into a MeshAnimator and, when the "vertex_children" userdata
 * lists comma-separated names, adds each matching descendant's first mesh as a morph target with
 * 0.5 and schedules that descendant for detaching, then morphs to the first listed name.
 * renderNode only calls the animator's update and does not call Node.renderNode.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.MorphTarget;
import com.badlogic.gdx.utils.MeshAnimator;
import com.badlogic.gdx.utils.l;

import java.util.ArrayList;

public class MeshAnimNode extends Node {

	private MeshAnimator vertexMesh;
	private static final String BLENDER_VERTEXCHILDREN = "vertex_children";
	
	@Override
	public void afterInit() {
		super.afterInit();
		
		ArrayList<Mesh> list = this.getGeometries(true);
		vertexMesh = new MeshAnimator(list.get(0));

		
		// Textures come from the first child, so the node needs at least one child.
		textures = this.getChildren().get(0).getTextures();
		
		 String userdata = (String) this.getUserdata(BLENDER_VERTEXCHILDREN);
		 if(userdata != null)
		 {
			 String[] ids = userdata.split(",");
			 for (String child : ids) {
				 Node vertexChild  = this.getRoot().descendentMatch(child);
				 
				 vertexMesh.addTarget(new MorphTarget(child, vertexChild.getGeometries(true).get(0), 0.5f) ); 
				 
				 //detach 
					l.b.i.a(new NodeDetachTask(this, vertexChild));
				 
			}
			 vertexMesh.morphTo(ids[0]);
		 }
		 
		 
	}
	public MeshAnimator getVertexMesh(){
		return this.vertexMesh;
	}
	
	@Override
	public void renderNode(boolean vertexProgramm) {
		vertexMesh.update();
	}
}
