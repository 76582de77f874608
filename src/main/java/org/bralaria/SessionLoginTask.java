/*
 * Completes a login in order: it wraps the current session user in a FawUserSession on the owner,
 * hands any restart task to i.a.a and sets isDesktop, stores the ClientSession, schedules the
 * player count for the session user, loads dynamic images for the game group, submits a
 * "START-PLAY" record, and finally runs the callback. An exception in the outer block is printed
 * and skips every later step, including the callback.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.i;
import com.scoreloop.client.android.core.model.Session;

import meltevan.MelteVan;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;
import org.brasaro.client.serverManager.ClientSession;

import social.FawUserSession;

class SessionLoginTask implements ar
{
final SocialSession owner;
private final Runnable callback;
SessionLoginTask( final SocialSession owner,  final Runnable callback)
{
this.owner = owner;
this.callback = callback;
}

@Override
public final void a()
{
	try {
		owner.loginSession = new FawUserSession(Session.getCurrentSession().getUser());
		
		if (MelteVan.instance.onRestartTask != null)
		{
			i.a.a(MelteVan.instance.onRestartTask);
			MelteVan.instance.isDesktop = true;
		}
		
		owner.clientSession = (ClientSession) owner.loginSession.getSession();
		
		// Failures here are printed and swallowed, so the START-PLAY record and the callback still
		// run.
		try {
			MelteVan.schedule(MelteVan.playerCount, owner.clientSession.getSessionUser().getId().intValue(),null);
			MelteVan.schedule(MelteVan.playerCount, MelteVan.socialSession.getClientSession().getSessionUser().getId().intValue(),null);			
			System.out.println("Try To Load dynImages");
			MelteVan.newsList = ClientRegistry.newsApi.getDynamicImages(MelteVan.socialSession.getClientSession().getGameGroup().getId().intValue());
			if (MelteVan.newsList != null)
				System.out.println("Loaded " + MelteVan.newsList.size() );
			// Only a non-null image list sends "FREE" to the message queue and calls its
			// no-argument a().
			if (MelteVan.newsList != null)
			{
				MelteVan.messageQueue.a("FREE");
				MelteVan.messageQueue.a();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		if (MelteVan.socialSession.getUser() != null)
		{
			UniversalData data = new UniversalData();
			data.setUser1(MelteVan.socialSession.getUser().getIdentifier());
			data.setType("START-PLAY");
			data.setExtra1("");
			ClientRegistry.newsApi.submit(data);
		}
		
		if (callback != null)
			callback.run();
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
}
}
