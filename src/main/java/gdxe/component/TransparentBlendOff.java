package gdxe.component;

import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.ag;

class TransparentBlendOff implements ag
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
