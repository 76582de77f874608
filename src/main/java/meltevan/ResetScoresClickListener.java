/*
 * On click, asks the owning screen to show a confirmation message, passing the owner's
 * resetConfirmedAction and resetCancelledAction as they are at click time.
 */
package meltevan;

class ResetScoresClickListener implements
com.badlogic.gdx.scenes.scene2d.actors.d {
    final MainScreen owner;

    ResetScoresClickListener( final MainScreen owner ) {
        this.owner = owner;
    }

    @Override
    public final void a( final com.badlogic.gdx.scenes.scene2d.actors.a_2 actor ) {
        this.owner.showMessage( "Really want to reset all 7K-Scores?",
                this.owner.resetConfirmedAction,
                this.owner.resetCancelledAction );
    }

}
