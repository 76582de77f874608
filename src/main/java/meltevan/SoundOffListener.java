/*
 * Button listener that clears MelteVan.isRestarting before switching to the disciplines state, so
 * that state's entry sees the flag false.
 */
package meltevan;

class SoundOffListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   SoundOffListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      MelteVan.isRestarting = false;
      this.owner.stateMachine.changeState(this.owner.disciplinesState);
   }
}
