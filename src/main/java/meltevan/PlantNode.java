/*
 * Node component that registers an EnableAlphaTestTask to run before and a DisableAlphaTestTask
 * after its parent node renders; it has no per-frame logic.
 */
package meltevan;

import com.badlogic.gdx.utils.NodeComponent;

public class PlantNode extends NodeComponent {

	@Override
	public void init() {
		super.init();
		getParentNode().addBeforeRenderInjection(
				new EnableAlphaTestTask(this));
		getParentNode().addAfterRenderInjection(
				new DisableAlphaTestTask(this));
	}
	
	@Override
	public void controllerLogic(float tslf) {
	}

}
