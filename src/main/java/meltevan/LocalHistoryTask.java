/*
 * Fills the table held by the owner's localBestTween with the local score history for category
 * index, taken from the persisted data of MelteVan.socialSession. Each history item becomes a row
 * of two labels in normalStyle: the formatted score and the date. On failure the trace is printed,
 * and "No Connection" is added unless running on Android with l.B set.
 */
package meltevan;

import java.util.List;

import social.ISocialSession$HistoryScore;

class LocalHistoryTask implements
com.badlogic.gdx.utils.ar {

    private final int  index;
    final MainScreen   owner;

    LocalHistoryTask( final MainScreen owner, final int index ) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void a() {
        final com.badlogic.gdx.scenes.scene2d.ui.i actorLocalTable = (com.badlogic.gdx.scenes.scene2d.ui.i) this.owner.localBestTween.a;
        try {
            if( MelteVan.socialSession.getAllData().persistedData.localHistory != null )
            {
                final List<ISocialSession$HistoryScore> localTopScore = MelteVan.socialSession
                .getAllData().persistedData.localHistory.get( this.index );

                // A null list for this index skips the row rebuild, and only the b() call after
                // this block runs.
                if( localTopScore != null )
                {
                    // i() and b() run before the loop, so an empty history list still reaches them
                    // and then adds no rows.
                    actorLocalTable.i();
                    actorLocalTable.b();
                    for( int i = 0; i < localTopScore.size(); i++ )
                    {

                        final ISocialSession$HistoryScore item = localTopScore
                        .get( i );
                        // Label names combine "lbxl" or "lblx" with the item's position, so every
                        // row gets distinct names.
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorRank = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lbxl" + i,
                                Double.toString( com.badlogic.gdx.utils.s.a(item
                                                                            .getScore().doubleValue() ) ),
                                                                            this.owner.normalStyle );

                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActor = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lblx" + i,
                                com.badlogic.gdx.utils.s.a(item.getDate()),
                                this.owner.normalStyle );
                        // Every row starts with the same g().b(true, true).a(true, false).i(1)
                        // chain and then takes exactly two cells: score, then date.
                        actorLocalTable.g()
                        .b( true, true )
                        .a( true, false )
                        .i( 1 );
                        actorLocalTable.c( lblActorRank );
                        actorLocalTable.c( lblActor );
                    }
                }
                // This b() runs whenever localHistory is non-null, whether or not a list existed
                // for index.
                actorLocalTable.b();
            }

        } catch( final Exception e )
        {
            e.printStackTrace();
            // Same fallback as the other table tasks: a second trace on Android with l.B set,
            // otherwise a "No Connection" label.
            if( com.badlogic.gdx.m.a.b() == com.badlogic.gdx.Application.ApplicationType.Android
                    && com.badlogic.gdx.utils.l.B )
                e.printStackTrace();
            else
                actorLocalTable.c( new com.badlogic.gdx.scenes.scene2d.ui.p(
                        "error", "No Connection", this.owner.highlightStyle ) );
        }

    }
}
