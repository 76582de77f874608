/*
 * Builds one leaderboard choice. It keeps a name, with any "global_" prefix cut off, and a
 * category. The constructor itself fetches that category's hall of fame from
 * ClientRegistry.serverApi. When the player's rank lies beyond minimumRank, three entries ranked
 * around the player are fetched as well and appended to that list. A successful fetch sets
 * MelteVan.online and posts a HallOfFameListener for this entry. toString returns the name.
 */
package meltevan;

import org.fenvatro.server.connection.HallOfFame;
import org.brasaro.client.ClientRegistry;

public class HighscoreEntry {

    public String      name;
    public int         category;
    public HallOfFame  hallOfFame;

    public HighscoreEntry( String name, final int category,
            int minimumRank, final int groupId, final int gameId ) {
        this.name = name;
        this.category = category;
        if( name.startsWith( "global_" ) )
        {
            // substring(7) removes the seven characters of "global_", so "global_darts" becomes
            // "darts". The resulting name "slinghot" is then replaced by "slingshot".
            this.name = name.substring( 7 );
            if( this.name.equals( "slinghot" ) )
                this.name = "slingshot";
        }

        try {
            HallOfFame rankedHighscores = null;
            int rank = ClientRegistry.serverApi.getUserHofRank( gameId,
                    category,
                    groupId ).getValue();
            // player is below the shown range: fetch the entries around the player and shorten the top list
            if( rank != - 1 && rank > minimumRank )
            {
                rankedHighscores = ClientRegistry.serverApi.getHallOfFameRanked( gameId,
                        category,
                        groupId,
                        3 );
                // Worked case: minimumRank 10 with rank 25 fetches 3 ranked entries and lowers the
                // limit to 6. A rank of -1 or of 10 leaves the limit at 10.
                minimumRank -= 4;
            }
            hallOfFame = ClientRegistry.serverApi.getHallOfFame( groupId,
                    category,
                    minimumRank );
            if( hallOfFame != null )
            {
                MelteVan.online = true;
                if( rankedHighscores != null )
                    hallOfFame.addAll( rankedHighscores );
                com.badlogic.gdx.utils.Scheduler.instance().poster()
                .a( new HallOfFameListener(
                        this ) );
            }
        } catch( final Exception e )
        {
            // On any failure hallOfFame stays null, and neither the online flag nor the listener
            // is set, but the entry is still constructed.
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return this.name;
    }
}
