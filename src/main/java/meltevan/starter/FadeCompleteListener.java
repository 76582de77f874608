package meltevan.starter;

class FadeCompleteListener implements com.badlogic.gdx.scenes.scene2d.e
{
  
  /**
   * The owner.
   */
  final HitListener owner;
  /**
   * The actor.
   */
  private final com.badlogic.gdx.scenes.scene2d.actors.a_2 actor;
  
  /**
   * Instantiates a new fade complete listener.
   *
   * @param owner the owner
   * @param actor the actor
   */
  FadeCompleteListener (HitListener owner, com.badlogic.gdx.scenes.scene2d.actors.a_2 actor)
  {
    this.owner = owner;
    this.actor = actor;
  }

  /**
   * Runs when the action started on a hit actor completes: both buttons move to new random spots
   * before the actor is scaled back and changed again.
   */
  @Override
  public final void a (com.badlogic.gdx.scenes.scene2d.h event)
  {
    RunnerScreen.placeRandomly (owner.owner, owner.owner.plusButton);
    RunnerScreen.placeRandomly (owner.owner, owner.owner.minusButton);
    actor.a (com.badlogic.gdx.scenes.scene2d.a.f.a (1, 1, 0.1f));
    actor.D = true;
    event.a ((com.badlogic.gdx.scenes.scene2d.e) null);
  }

}
