/*
 * Retries pending data. Each item in the owner's pendingData is passed to newsApi.submit, and
 * items for which it returns null are kept. The list then holds only those items, and a null list
 * is skipped.
 */
package org.bralaria;

import java.util.ArrayList;
import java.util.List;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

import com.badlogic.gdx.utils.ar;

class UniversalDataFlusher implements ar
{
	UniversalDataFlusher(SendPendingDataRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public final void a()
	{
		if(this.owner.owner.pendingData != null){

			List<UniversalData> unsent = new ArrayList<UniversalData>();
			for(UniversalData d : this.owner.owner.pendingData)
			{
				if (ClientRegistry.newsApi.submit(d) == null)
					unsent.add(d);
			}
			// Clearing and refilling keeps the list object the owner holds. With five items of
			// which two get null, the list ends with those two in their original order.
			this.owner.owner.pendingData.clear();
			this.owner.owner.pendingData.addAll(unsent);
		}

	}

	final SendPendingDataRunnable owner;

}
