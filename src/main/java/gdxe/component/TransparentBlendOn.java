/*
 * Before-render hook that enables blending weighted by source alpha; TransparentBlendOff undoes it
 * after the node draws.
 */
package gdxe.component;

import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.RenderHook;

class TransparentBlendOn implements RenderHook
{	
	final TransparentComponent component;
	TransparentBlendOn (TransparentComponent component)
	{
		this.component = component;
	}
	public final void a()
	{
		i gl = m.g;
		
		// GL_BLEND with GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		gl.glEnable(3042);
		gl.glBlendFunc(770, 771);
	}
}
