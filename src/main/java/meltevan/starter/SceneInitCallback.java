package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

class SceneInitCallback implements ar
{
	final LoaderState	this$0_me;

	SceneInitCallback(final LoaderState _this)
	{
		this$0_me = _this;
	}

	@Override
	public final void a()
	{
		MelteVan.instance.loadLoxModel();
	}
}
