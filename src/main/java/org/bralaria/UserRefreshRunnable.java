/*
 * Copies the owner's user into its user context, then reloads that context, in that order.
 */
package org.bralaria;

class UserRefreshRunnable implements Runnable
{
final SocialSession owner;
UserRefreshRunnable( final SocialSession owner)
{
this.owner = owner;
}

@Override
public void run()
{
	owner.userContext.setUser(owner.user);
	owner.userContext.loadUserContext();
}
}
