/*
 * Callback that builds the scene root from the owning screen's sprite cache and stores it on
 * MelteVan.instance. It then nulls the cache's scene data and clears the texture cache.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

class SceneLoadCallback implements ar
{
	final LoaderState	owner;

	SceneLoadCallback(final LoaderState owner)
	{
		this.owner = owner;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.utils.ar#a()
	 */
	@Override
	public final void a()
	{
		MelteVan.instance.rootNode = owner.screen.spriteCache.loadScene();
		owner.screen.spriteCache.sceneData = null;
		com.badlogic.gdx.utils.TextureCache.clear();
	}
}
