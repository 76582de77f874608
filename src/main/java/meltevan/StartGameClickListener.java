/*
 * On click, calls aq.a(false) and disables MelteVan.instance.mainMenu. It passes that menu to the
 * instance's a(...) and calls the menu's d(). Only after these steps does it switch the owner's
 * state machine to gameState.
 */
package meltevan;

class StartGameClickListener implements
com.badlogic.gdx.scenes.scene2d.actors.d {
    final MainScreen owner;

    StartGameClickListener( final MainScreen owner ) {
        this.owner = owner;
    }

    @Override
    public final void a( final com.badlogic.gdx.scenes.scene2d.actors.a_2 actor ) {
        com.badlogic.gdx.utils.aq.a( false );
        MelteVan.instance.mainMenu.setEnabled( false );
        MelteVan.instance.a( MelteVan.instance.mainMenu );
        MelteVan.instance.mainMenu.d();
        this.owner.stateMachine.changeState( this.owner.gameState );
    }

}
