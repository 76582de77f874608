package meltevan;

class EnableButtonsListener implements com.badlogic.gdx.utils.ar {
   final MainScreen owner;

   EnableButtonsListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.enableAlphaTask.node.collisionEnabled = true;
      this.owner.disableAlphaTask.node.collisionEnabled = true;
      this.owner.alphaNode.actor.collisionEnabled = true;
   }
}
