/*
 * Button listener that switches the owner's state machine to its daily state.
 */
package meltevan;

class ShowAiStateListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   ShowAiStateListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      this.owner.stateMachine.changeState(this.owner.dailyState);
   }
}
