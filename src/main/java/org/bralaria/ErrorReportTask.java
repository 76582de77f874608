/*
 * Sends one message to the news API as an "ERROR" record tagged with the social session user's
 * identifier, which is read when a() runs, not at construction.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

class ErrorReportTask implements ar
{
final SocialSession owner;
private final String message;
ErrorReportTask( final SocialSession owner,  final String message)
{
this.owner = owner;
this.message = message;
}

@Override
public final void a()
{
	UniversalData data = new UniversalData();
	data.setType("ERROR");
	data.setExtra1(message);
	data.setUser1(MelteVan.socialSession.getUser().getIdentifier());
	
	ClientRegistry.newsApi.submit(data);
}
}
