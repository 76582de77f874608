/*
 * When l.J holds and aq.J differs from the owner's menuStarter, this sounds the step at the static
 * MelteVan.pendingCount and then moves that index to another random entry.
 */
package meltevan;

class BackgroundRotatorTask implements Runnable {

    final MelteVan owner;

    BackgroundRotatorTask( final MelteVan owner ) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if( com.badlogic.gdx.utils.l.J )
            if( com.badlogic.gdx.utils.aq.J != this.owner.menuStarter )
            {
                // play the current sound, then pick a different one for next time
                MelteVan.stepSounds[MelteVan.pendingCount].a( 0.50f );
                final int pc = MelteVan.pendingCount;
                // The old index is kept in pc, so the loop ends only on a new value. For example,
                // 3 sounds with pc 1 accept a draw of 0 or 2.
                while( MelteVan.pendingCount == pc )
                    MelteVan.pendingCount = com.badlogic.gdx.math.d.a
                    .nextInt( MelteVan.stepSounds.length );
            }
    }

}
