/*
 * Render hook whose callback does nothing; it only holds the MultitexComponent passed to its
 * constructor.
 */
package gdxe.component;

import com.badlogic.gdx.utils.RenderHook;

class NoOpRenderHook implements RenderHook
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
