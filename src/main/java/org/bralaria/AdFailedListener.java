/*
 * Reports a failed ad load: only when l.B is true does it submit an "AD" record whose extra field
 * holds the error code to the news API. The code is captured at construction, so each report
 * describes the failure that created this listener.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;
import com.google.ads.AdRequest;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

class AdFailedListener implements ar
{
final AdManager owner;
private final AdRequest.ErrorCode errorCode;
AdFailedListener( final AdManager owner,  final AdRequest.ErrorCode errorCode)
{
this.owner = owner;
this.errorCode = errorCode;
}

@Override
public final void a()
{		
	if (l.B) {
		final UniversalData data =  new UniversalData();
		
		data.setType("AD");			
		data.setExtra1("ADMOB NO AD:" + errorCode);
		
		ClientRegistry.newsApi.submit(data);
	}
}
}
