/*
 * Button listener that sets isRestarting, passes 7 to setTimerSeconds and switches to the
 * disciplines state.
 */
package meltevan;

class StartModeListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   StartModeListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      // The flag is set before the state change so the disciplines state's entry already sees it
      // true.
      MelteVan.isRestarting = true;
      MelteVan.setTimerSeconds(7);
      this.owner.stateMachine.changeState(this.owner.disciplinesState);
   }
}
