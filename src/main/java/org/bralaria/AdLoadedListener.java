/*
 * Counterpart of AdFailedListener for a successful load: when l.B is true it submits an "AD"
 * record with a fixed success message to the news API.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

class AdLoadedListener implements ar
{
final AdManager owner;
AdLoadedListener( final AdManager owner)
{
this.owner = owner;
}

@Override
public final void a()
{	
	if (l.B) {
		final UniversalData data =  new UniversalData();
		
		data.setType("AD");			
		data.setExtra1("ADMOB GOT AD!");
		
		ClientRegistry.newsApi.submit(data);
	}
}
}
