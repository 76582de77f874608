/*
 * On click, asks the owning screen to show instructions for its instructionKey, which is read when
 * the click happens, so the key can change after this listener is built.
 */
package meltevan;

class ShowDialogClickListener implements
com.badlogic.gdx.scenes.scene2d.actors.d {

    final MainScreen owner;

    ShowDialogClickListener( final MainScreen owner ) {
        this.owner = owner;
    }

    @Override
    public final void a( final com.badlogic.gdx.scenes.scene2d.actors.a_2 actor ) {
        this.owner.showInstructions( this.owner.instructionKey );
    }

}
