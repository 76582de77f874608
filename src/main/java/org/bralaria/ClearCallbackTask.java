package org.bralaria;

import com.badlogic.gdx.utils.ar;

class ClearCallbackTask implements Runnable
{
	ClearCallbackTask(PostRunnableTask holder)
	{
		this.holder = holder;
	}

	@Override
	public void run()
	{
		if (this.holder.callback != null) {
			((ar)this.holder.callback).a();
			this.holder.callback = null;
		}
	}

	final PostRunnableTask holder;
}
