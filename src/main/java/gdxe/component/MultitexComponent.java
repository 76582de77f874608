/*
 * Hides the parent node, loads the texture named by tex, adds a NoOpRenderHook before rendering,
 * and appends the texture to the texture list of geometry-bearing nodes. setTex must be called
 * before init, since init resolves the path from tex.
 */
package gdxe.component;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.NodeComponent;
import com.badlogic.gdx.utils.TextureCache;

public class MultitexComponent extends NodeComponent {

	private String tex;
	private Texture texture;
	public MultitexComponent(){	}
	
	@Override
	public void controllerLogic(float delta) {
		
	}
	
	public String getTex() {
		return tex;
	}

	@Override
	public void init() {
		super.init();
		parentNode.setVisible(false);
		try {
			// If loading the path as given throws, it is retried with the "ingame/textures/"
			// prefix; a second failure propagates.
			texture = TextureCache.get(m.e.b(tex));
		} catch (Exception e){
			texture = TextureCache.get(m.e.b("ingame/textures/" +tex));
		}
		parentNode.addBeforeRenderInjection(new NoOpRenderHook(this));
		addToGeometries(parentNode);
	}
	
	public void addToGeometries(Node node){
		if (node.getGeometries(false)!=null && node.getGeometries(false).size()>0){
			// The texture is added to whichever node in the subtree first has geometry, not
			// necessarily the parent.
			node.textures.add(texture);
		} else {
			if (node.getChildren()!=null){
				for (Node c: node.getChildren()) addToGeometries(c);
			}
			// Runs at every geometry-less level of the recursion, removing this component from
			// parentNode each time.
			parentNode.removeController(this);
		}
	}

	public void setTex(String tex) {
		this.tex = tex;
	}


}
