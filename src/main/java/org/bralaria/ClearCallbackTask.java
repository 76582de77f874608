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
		if (this.holder.b != null) {
			((ar)this.holder.b).a();
			this.holder.b = null;
		}
	}

	final PostRunnableTask holder;
}
