/*
 * Checks the player's account on the game server across two starts. A user with the Scoreloop
 * identifier as external ID is created at the first start and found again at the second, and the
 * client session's login count rises from 1 to 2.
 */
package org.bralaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.scoreloop.client.android.core.model.Session;
import meltevan.MelteVan;
import org.brasaro.client.ClientRegistry;
import org.fenvatro.model.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game server knows the player by their Scoreloop id: signed up at the first start, logged in again at the next */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Test
	public void theFirstStartSignsThePlayerUpTheNextLogsInAgain() throws Exception {
		Launcher.serve();
		String scoreloopId = Session.getCurrentSession().getUser().getIdentifier();
		// No such user exists before the first start, so the one found afterwards was created by
		// the game.
		assertNull(ClientRegistry.userApi.findUser("externalID", scoreloopId));
		Launcher.toTheMenu();
		User player = ClientRegistry.userApi.findUser("externalID", scoreloopId);
		assertNotNull(player);
		assertEquals(player.getId(), MelteVan.socialSession.getClientSession().getSessionUser().getId());
		assertEquals(1, MelteVan.socialSession.getClientSession().amountLogins);
		assertNotNull(MelteVan.socialSession.getClientSession().daily);

		// Destroying the activity ends the first run; the second toTheMenu goes through the whole
		// start again against the same server.
		Launcher.controller.pause().stop().destroy();
		Launcher.toTheMenu();
		// The same id proves the second start logged in to the existing user and did not sign up a
		// new one.
		assertEquals(player.getId(), ClientRegistry.userApi.findUser("externalID", scoreloopId).getId());
		assertEquals(player.getId(), MelteVan.socialSession.getClientSession().getSessionUser().getId());
		assertEquals(2, MelteVan.socialSession.getClientSession().amountLogins);
	}
}
