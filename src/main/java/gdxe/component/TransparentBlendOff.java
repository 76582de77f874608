/*
 * After-render hook that turns blending off again, so the state set by TransparentBlendOn does not
 * reach later draws.
 */
package gdxe.component;

import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.RenderHook;

class TransparentBlendOff implements RenderHook
{	
	final TransparentComponent component;
	TransparentBlendOff (TransparentComponent component)
	{
		this.component = component;
	} 
	public final void a()
	{
		// GL_BLEND
		m.g.glDisable(3042);
	
	}
}
