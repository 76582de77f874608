/*
 * Widget listener that leaves the game, lays out the high-score table and moves the bottom bar
 * away, with a click sound when enabled.
 */
package meltevan;

class ContinueGameButtonListener implements com.badlogic.gdx.scenes.scene2d.ui.u {
   final MainScreen owner;

   ContinueGameButtonListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.ui.j widget) {
      this.owner.leaveGame();
      this.owner.placeHighScoreTable();
      MainScreen.moveTo(this.owner, this.owner.bottomBarTween, 0.0F, -this.owner.bottomBarTween.a.I * 3.0F, true);
      if(com.badlogic.gdx.utils.l.J && MelteVan.clickSound != null) {
         MelteVan.clickSound.a();
      }

   }
}
