/*
 * Attaches a FollowController, built from this component's node and followNode, to followNode
 * itself rather than to the parent. setFollowNode must run before init, since init uses followNode
 * directly.
 */
package gdxe.component;

import com.badlogic.gdx.utils.FollowController;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.NodeComponent;

public class FollowComponent extends NodeComponent {

	Node followNode;
	FollowController followController;
	
	public FollowComponent (){
		
	}
	
	@Override
	public void controllerLogic(float delta) {
		
	}

	@Override
	public void init() {
		super.init();
		followController = new FollowController(getParentNode(), followNode, null);
		followController.setActive(true);
		followNode.addController(followController);
	}

	public void setFollowNode(String node){
		// Looks the node up by name among all descendants of the scene root.
		followNode = parentNode.getRoot().descendentMatch(node);
	}
}
