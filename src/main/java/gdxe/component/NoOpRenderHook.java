package gdxe.component;

import com.badlogic.gdx.utils.ag;

class NoOpRenderHook implements ag
{
	final MultitexComponent component;

	NoOpRenderHook(MultitexComponent multitexComponent)
	{
		component = multitexComponent;
	}

	public final void a()
	{
		//No op!
	}
}
