/*
 * Callback whose a() asks the shared MelteVan instance to load the lox model.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

class SceneInitCallback implements ar
{
	final LoaderState	owner;

	SceneInitCallback(final LoaderState owner)
	{
		this.owner = owner;
	}

	@Override
	public final void a()
	{
		MelteVan.instance.loadLoxModel();
	}
}
