/*
 * Rebuilds MelteVan.playerList with an "Overall" entry (category -1) plus one HighscoreEntry for
 * each name in GlobalRegistry.globalNames except the last. Each entry fetches its own data while
 * it is constructed. The task then picks the current player by day of year, loads the list into
 * the hall-of-fame window's rankCombo, runs onComplete and sets MelteVan.online.
 */
package meltevan;

import java.util.Calendar;

import org.fenvatro.server.globals.GlobalRegistry;
import org.brasaro.client.serverManager.ClientSession;

class HighscoreTask implements
com.badlogic.gdx.utils.ar {
    private final int  threshold;
    private final Runnable  onComplete;
    private final int  period;

    HighscoreTask( final int threshold, final int period, final Runnable onComplete ) {
        this.threshold = threshold;
        this.period = period;
        this.onComplete = onComplete;
    }

    @Override
    public final void a() {
        MelteVan.playerList.clear();

        try {
            MelteVan.playerList.add( new HighscoreEntry( "Overall", -1,
                    this.threshold,
                    ClientSession.gameGroupId,
                    this.period ) );
        } catch( final Exception e )
        {
            // If building with ClientSession.gameGroupId throws, the entry is built again with
            // group id 1.
            MelteVan.playerList.add( new HighscoreEntry( "Overall", -1,
                    this.threshold, 1, this.period ) );

        }

        // end stops one short of the array length, so with 9 names categories 0 to 7 are added and
        // the last name is skipped.
        final int end = GlobalRegistry.globalNames.length - 1;
        for( int i = 0; i < end; i++ )
        {
            final String s = GlobalRegistry.globalNames[i];
            try {
                MelteVan.playerList.add( new HighscoreEntry( s,
                        i, this.threshold, ClientSession.gameGroupId,
                        this.period ) );
            } catch( final Exception e )
            {
                // Same fallback as for Overall: the failed entry is rebuilt with group id 1 and
                // the same category i.
                MelteVan.playerList.add( new HighscoreEntry( s, i,
                        this.threshold, 1, this.period ) );

            }
        }

        // The list always holds at least the Overall entry here, so the modulo has a non-zero
        // divisor. Day 100 with 9 entries gives index 1.
        MelteVan.currentEventIndex = Calendar.getInstance()
        .get( Calendar.DAY_OF_YEAR )
        % MelteVan.playerList.size();
        MelteVan.currentPlayer = MelteVan.playerList
        .get( MelteVan.currentEventIndex );
        try {
            // A failure while filling the combo is ignored, so onComplete and the online flag
            // still run.
            MainScreen.instance.hallOfFameWindow.rankCombo.a( MelteVan.playerList
                    .toArray() );
        } catch( final Exception e )
        {}
        if( this.onComplete != null )
            this.onComplete.run();
        MelteVan.online = true;

    }
}
