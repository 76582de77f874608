/*
 * On click, moves the owning screen's state machine to hallOfFameState, reading that field at
 * click time.
 */
package meltevan;

class ContinueClickListener implements
com.badlogic.gdx.scenes.scene2d.actors.d {
    final MainScreen owner;

    ContinueClickListener( final MainScreen owner ) {
        this.owner = owner;
    }

    @Override
    public final void a( final com.badlogic.gdx.scenes.scene2d.actors.a_2 actor ) {
        this.owner.stateMachine.changeState( this.owner.hallOfFameState );
    }

}
