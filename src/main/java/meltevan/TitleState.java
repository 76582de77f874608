/*
 * Title state: entry makes the start stage active and moves the background to the position l.p,
 * l.q.
 */
package meltevan;

import com.badlogic.gdx.utils.State;

class TitleState extends State {
   final MainScreen owner;

   TitleState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.owner.activeState = this.owner.startStage;
      MainScreen.moveTo(this.owner, this.owner.backgroundTween, com.badlogic.gdx.utils.l.p, com.badlogic.gdx.utils.l.q);
   }

   @Override
   public void onExit() {
      super.onExit();
      this.owner.previousState = this.owner.activeState;
      this.owner.activeState = null;
      // Exit moves the background to x equal to minus its actor's H field, keeping y at l.q; an H
      // of 480 gives x = -480.
      MainScreen.moveTo(this.owner, this.owner.backgroundTween, -this.owner.backgroundTween.a.H, com.badlogic.gdx.utils.l.q, null);
   }
}
