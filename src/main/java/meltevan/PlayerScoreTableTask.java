/*
 * Fills the table held by the owner's userRankTween with the scores around the player for category
 * index. A real session reads playerScoreLeaderboardCache from its data, while a SocialSessionFake
 * reads its aroundUserScores lists. Each score becomes a row of rank, formatted score and
 * shortened name, in highlightStyle for the session's own user and normalStyle otherwise. When no
 * data is present the table is left untouched. On failure the trace is printed, and "No
 * Connection" is added unless running on Android with l.B set.
 */
package meltevan;

import social.SocialSessionFake;

class PlayerScoreTableTask implements
com.badlogic.gdx.utils.ar {

    private final int  index;
    final MainScreen   owner;

    PlayerScoreTableTask( final MainScreen owner, final int index ) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void a() {
        final com.badlogic.gdx.scenes.scene2d.ui.i actorTable = (com.badlogic.gdx.scenes.scene2d.ui.i) this.owner.userRankTween.a;
        try {
            // && binds tighter than ||. The first group checks the session, its data, the cache
            // and the entry for index in turn, so each get runs only after the previous value
            // proved non-null. The second group covers fake sessions.
            if( MelteVan.socialSession != null
                    && MelteVan.socialSession.getAllData() != null
                    && MelteVan.socialSession.getAllData().playerScoreLeaderboardCache != null
                    && MelteVan.socialSession.getAllData().playerScoreLeaderboardCache
                    .get( this.index ) != null
                    || MelteVan.socialSession instanceof SocialSessionFake
                    && ((SocialSessionFake) MelteVan.socialSession).aroundUserScores
                    .get( this.index ) != null )
            {
                // i() and b() run only once data has passed the check, and before any rows are
                // added.
                actorTable.i();
                actorTable.b();

                if( ! (MelteVan.socialSession instanceof SocialSessionFake) )
                {
                    // The cache is looked up again on every pass, both for the bound and for each
                    // row, so the loop reads the list as it stands at that moment.
                    for( int i = 0; i < MelteVan.socialSession
                            .getAllData().playerScoreLeaderboardCache
                            .get( this.index ).size(); i++ )
                    {
                        final com.scoreloop.client.android.core.model.Score score = MelteVan.socialSession
                        .getAllData().playerScoreLeaderboardCache
                        .get( this.index ).get( i );

                        // equals compares the identifier text, so a separate String with the same
                        // identifier still gets highlightStyle.
                        final com.badlogic.gdx.scenes.scene2d.ui.ah style = score
                        .getUser()
                        .getIdentifier()
                        .equals( MelteVan.socialSession.getUser()
                                .getIdentifier() ) ? this.owner.highlightStyle
                                        : this.owner.normalStyle;
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorRank = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lblw", score.getRank() + ". ", style );

                        // The score goes through s.a before Double.toString, so the label shows
                        // the double that s.a returns.
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorScore = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lblw" + i,
                                Double.toString( com.badlogic.gdx.utils.s.a(score
                                                                            .getResult().doubleValue() ) ),
                                                                            style );

                        String txtDisplayName = score.getUser().getDisplayName();
                        // The limit here is 16 but the cut keeps 13 characters. A 17-character
                        // name becomes 13 characters plus "...", 16 in all, while a 16-character
                        // name stays whole.
                        if( txtDisplayName.length() > 16 )
                            txtDisplayName = txtDisplayName.substring( 0, 13 )
                            + "...";

                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorName = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lblw" + i, txtDisplayName, style );

                        // Each row starts with the same g() chain, then adds rank, score and name,
                        // and only the name gets d(5).
                        actorTable.g()
                        .b( true, true )
                        .a( true, false )
                        .i( 1 );
                        actorTable.c( lblActorRank );
                        actorTable.c( lblActorScore );
                        actorTable.c( lblActorName ).d( 5 );
                    }

                } else
                    for( int i = 0; i < ((SocialSessionFake) MelteVan.socialSession).aroundUserScores
                            .get( this.index ).size(); i++ )
                    {
                        final org.fenvatro.model.competition.Score score = ((SocialSessionFake) MelteVan.socialSession).aroundUserScores
                        .get( this.index ).get( i );

                        // Both ids are boxed. intValue makes == compare the numbers rather than
                        // object references.
                        final com.badlogic.gdx.scenes.scene2d.ui.ah style = score
                        .getUser()
                        .getId()
                        .intValue() == MelteVan.socialSession
                        .getClientSession().getSessionUser()
                        .getId()
                        .intValue() ? this.owner.highlightStyle
                                : this.owner.normalStyle;
                        // In the fake data the rank is getValue5 cast to int and the score is
                        // getValue2. This rank text has no space after the dot.
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorRank = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lblw", (int) score.getValue5().doubleValue()
                                + ".", style );

                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorScore = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lblw" + i,
                                Double.toString( com.badlogic.gdx.utils.s.a(score.getValue2()
                                                                            .doubleValue() ) ),
                                                                            style );
                        String txtDisplayName = score.getUser().getDisplayName();
                        // A null display name becomes "unknown", so the length check below always
                        // has a string to measure.
                        if( txtDisplayName == null )
                            txtDisplayName = "unknown";
                        // Same 16-then-13 cut as the real-session branch: a 20-character name ends
                        // as 13 characters plus "...".
                        if( txtDisplayName.length() > 16 )
                            txtDisplayName = txtDisplayName.substring( 0, 13 )
                            + "...";

                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorName = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lblw" + i, txtDisplayName, style );

                        actorTable.g()
                        .b( true, true )
                        .a( true, false )
                        .i( 1 );
                        actorTable.c( lblActorRank );
                        actorTable.c( lblActorScore );
                        actorTable.c( lblActorName ).d( 5 );
                    }
            }
        } catch( final Exception e )
        {
            // The trace is printed first. On Android with l.B it is printed again and the table is
            // kept. Otherwise "No Connection" is appended.
            e.printStackTrace();
            if( com.badlogic.gdx.m.a.b() == com.badlogic.gdx.Application.ApplicationType.Android
                    && com.badlogic.gdx.utils.l.B )
                e.printStackTrace();
            else
                actorTable.c( new com.badlogic.gdx.scenes.scene2d.ui.p(
                        "error", "No Connection", this.owner.highlightStyle ) );
        }

    }
}
