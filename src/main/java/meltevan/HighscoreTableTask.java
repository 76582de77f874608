/*
 * Fills the top-list table held by the owner's top10Tween for category index, from one of two
 * sources. The first is the social session's highscoreCache. The second is rankScores, used when
 * the session is a SocialSessionFake. Each score becomes a row of rank, formatted score and
 * shortened name, in highlightStyle when it belongs to the session's user and normalStyle
 * otherwise. Without data the table shows "Loading..." once. A failure adds "No Connection" unless
 * running on Android with l.B set.
 */
package meltevan;

import social.SocialSessionFake;

class HighscoreTableTask implements
com.badlogic.gdx.utils.ar {
    private final int  index;
    final MainScreen   owner;

    HighscoreTableTask( final MainScreen owner, final int index ) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void a() {
        // The cast requires top10Tween.a to hold a ui.i table, and every label below is added to
        // that table.
        final com.badlogic.gdx.scenes.scene2d.ui.i actorOverallTable = (com.badlogic.gdx.scenes.scene2d.ui.i) this.owner.top10Tween.a;
        try {
            // && binds tighter than ||, so the test reads: (the cache and its entry for index are
            // present) or (the session is fake and holds at least one rankScores list).
            if( MelteVan.socialSession.getAllData().highscoreCache != null
                    && MelteVan.socialSession.getAllData().highscoreCache
                    .get( this.index ) != null
                    || MelteVan.socialSession instanceof SocialSessionFake
                    && ((SocialSessionFake) MelteVan.socialSession).rankScores
                    .size() > 0 )
            {
                // i() and h() run once, before any rows, and only when one of the data sources
                // passed the check above.
                actorOverallTable.i();
                actorOverallTable.h();
                if( ! (MelteVan.socialSession instanceof SocialSessionFake) )
                {
                    for( final com.scoreloop.client.android.core.model.Score score : MelteVan.socialSession
                            .getAllData().highscoreCache.get( this.index ) )
                    {

                        // Identifiers are compared with equals, so separate String objects with
                        // the same text still select highlightStyle.
                        final com.badlogic.gdx.scenes.scene2d.ui.ah style = score
                        .getUser()
                        .getIdentifier()
                        .equals( MelteVan.socialSession.getUser()
                                .getIdentifier() ) ? this.owner.highlightStyle
                                        : this.owner.normalStyle;
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorRank = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lbl", score.getRank() + ". ", style );

                        // The score goes through s.a before Double.toString, so the label shows
                        // the double that s.a returns rather than the raw result.
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorScore = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lbl" + MainScreen.instance,
                                Double.toString( com.badlogic.gdx.utils.s.a(score
                                                                            .getResult().doubleValue() ) ),
                                                                            style );

                        String txtDisplayName = score.getUser().getDisplayName();
                        // Names longer than 14 characters keep their first 13 plus "...". A
                        // 15-character name becomes 16 characters, while a 14-character name stays
                        // whole.
                        if( txtDisplayName.length() > 14 )
                            txtDisplayName = txtDisplayName.substring( 0, 13 )
                            + "...";
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorName = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lbl" + MainScreen.instance, txtDisplayName, style );

                        // Each row starts with the same g().b(true, true).a(true, false).i(1)
                        // chain. Rank, score and name are then added in that order, and only the
                        // name cell gets d(5).
                        actorOverallTable.g()
                        .b( true, true )
                        .a( true, false )
                        .i( 1 );
                        actorOverallTable.c( lblActorRank );
                        actorOverallTable.c( lblActorScore );
                        actorOverallTable.c( lblActorName ).d( 5 );
                    }

                } else
                    for( final org.fenvatro.model.competition.Score score : ((SocialSessionFake) MelteVan.socialSession).rankScores
                            .get( this.index ) )
                    {

                        // Both ids are boxed. Calling intValue on each side makes == compare the
                        // numbers instead of object references.
                        final com.badlogic.gdx.scenes.scene2d.ui.ah style = score
                        .getUser()
                        .getId()
                        .intValue() == MelteVan.socialSession
                        .getClientSession().getSessionUser()
                        .getId()
                        .intValue() ? this.owner.highlightStyle
                                : this.owner.normalStyle;
                        // In the fake data the rank comes from getValue5 and the score from
                        // getValue2. The rank is cast to int, so 3.0 shows as "3. ".
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorRank = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lbl", (int) score.getValue5().doubleValue()
                                + ". ", style );

                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorScore = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lbl" + MainScreen.instance,
                                Double.toString( com.badlogic.gdx.utils.s.a(score.getValue2()
                                                                            .doubleValue() ) ),
                                                                            style );

                        // Same cut as above: more than 14 characters leaves the first 13 followed
                        // by "...".
                        String txtDisplayName = score.getUser().getDisplayName();
                        if( txtDisplayName.length() > 14 )
                            txtDisplayName = txtDisplayName.substring( 0, 13 )
                            + "...";
                        final com.badlogic.gdx.scenes.scene2d.ui.p lblActorName = new com.badlogic.gdx.scenes.scene2d.ui.p(
                                "lbl" + MainScreen.instance, txtDisplayName, style );

                        actorOverallTable.g()
                        .b( true, true )
                        .a( true, false )
                        .i( 1 );
                        actorOverallTable.c( lblActorRank );
                        actorOverallTable.c( lblActorScore );
                        actorOverallTable.c( lblActorName ).d( 5 );
                    }
            } else if( com.badlogic.gdx.utils.l.B
                    && actorOverallTable.o().size() == 0 )
                actorOverallTable.c( new com.badlogic.gdx.scenes.scene2d.ui.p(
                        "error", "Loading...", this.owner.highlightStyle ) );

        } catch( final Exception e )
        {
            // The trace is always printed first. On Android with l.B it is printed a second time
            // and the table is left alone. Otherwise "No Connection" is appended.
            e.printStackTrace();
            if( com.badlogic.gdx.m.a.b() == com.badlogic.gdx.Application.ApplicationType.Android
                    && com.badlogic.gdx.utils.l.B )
                e.printStackTrace();
            else
                actorOverallTable.c( new com.badlogic.gdx.scenes.scene2d.ui.p(
                        "error", "No Connection", this.owner.highlightStyle ) );
        }

    }
}
