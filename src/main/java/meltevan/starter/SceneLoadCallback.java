package meltevan.starter;

import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

class SceneLoadCallback implements ar
{
	final LoaderState	this$0_me;

	SceneLoadCallback(final LoaderState _this)
	{
		this$0_me = _this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.utils.ar#a()
	 */
	@Override
	public final void a()
	{
		MelteVan.instance.rootNode = this$0_me.screen.spriteCache.loadScene();
		Node node = MelteVan.instance.rootNode;
		this$0_me.screen.spriteCache.sceneData = null;
		com.badlogic.gdx.utils.ao.a();
	}
}
