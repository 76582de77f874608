package org.tt.springman.nodes;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ai;
import com.badlogic.gdx.utils.bc;
import com.badlogic.gdx.utils.l;

import java.util.ArrayList;

public class MeshAnimNode extends Node {

	private bc vertexMesh;
	private static final String BLENDER_VERTEXCHILDREN = "vertex_children";
	
	@Override
	public void afterInit() {
		super.afterInit();
		
		ArrayList<Mesh> list = this.getGeometries(true);
		vertexMesh = new bc(list.get(0));

		
		textures = this.getChildren().get(0).getTextures();
		
		 String userdata = (String) this.getUserdata(BLENDER_VERTEXCHILDREN);
		 if(userdata != null)
		 {
			 String[] ids = userdata.split(",");
			 for (String child : ids) {
				 Node vertexChild  = this.getRoot().descendentMatch(child);
				 
				 vertexMesh.a(new ai(child, vertexChild.getGeometries(true).get(0), 0.5f) ); 
				 
				 //detach 
					l.b.i.a(new NodeDetachTask(this, vertexChild));
				 
			}
			 vertexMesh.a(ids[0]);
		 }
		 
		 
	}
	public bc getVertexMesh(){
		return this.vertexMesh;
	}
	
	@Override
	public void renderNode(boolean vertexProgramm) {
		vertexMesh.a();
	}
}
