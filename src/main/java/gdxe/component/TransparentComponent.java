/*
 * Makes its parent node draw with blending. init hides the node, sets render mode 1 and wraps its
 * rendering in the blend-on and blend-off hooks, while per-tick logic does nothing.
 */
package gdxe.component;

import com.badlogic.gdx.utils.NodeComponent;

public class TransparentComponent extends NodeComponent
{
	@Override
	public void controllerLogic(float delta)
	{
		//Nothing to do!
	}
	
	@Override
	public void init()
	{
		super.init();
		parentNode.setVisible(false);
		// 1: transparent render mode
		parentNode.setRenderMode(1);
		
		parentNode.addBeforeRenderInjection(new TransparentBlendOn(this));
		parentNode.addAfterRenderInjection(new TransparentBlendOff(this));
	}	
}
