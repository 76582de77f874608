package meltevan;

import meltevan.starter.GameStarter;

class ContinueClickListener implements
com.badlogic.gdx.scenes.scene2d.actors.d {
    final MainScreen owner;

    ContinueClickListener( final MainScreen owner ) {
        this.owner = owner;
    }

    @Override
    public final void a( final com.badlogic.gdx.scenes.scene2d.actors.a_2 actor ) {
        if( MelteVan.instance.currentStarter instanceof GameStarter )
        {
            ((GameStarter) MelteVan.instance.currentStarter).show();
            this.owner.stateMachine.changeState( this.owner.playState );
            MainScreen.active.resumed = true;
        }
        this.owner.stateMachine.changeState( this.owner.continueState );
    }

}
