package org.bralaria;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

import com.badlogic.gdx.utils.ar;

class UniversalDataFlusher implements ar
{
	UniversalDataFlusher(ServerReadyRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public final void a()
	{
		if(this.owner.owner.pendingData != null){

			for(UniversalData d : this.owner.owner.pendingData)
			{
				ClientRegistry.newsApi.submit(d);
			}
			this.owner.owner.pendingData.clear();
		}

	}

	final ServerReadyRunnable owner;

}
