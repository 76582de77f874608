/*
 * Each run sets the static ClientRegistry.debugMode flag to false, so running it again gives the
 * same result.
 */
package meltevan;

import org.brasaro.client.ClientRegistry;

class ClearFlagTask implements Runnable {

    final MelteVan owner;

    ClearFlagTask( final MelteVan owner ) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClientRegistry.debugMode = false;

    }

}
