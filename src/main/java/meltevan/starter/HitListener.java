/*
 * Handles a hit actor: in run mode a "plus" actor raises the runner's speed and any other lowers
 * it (not below zero), in throw mode they change throwScore instead, and either way the matching
 * static counter grows. The actor is then shrunk, and FadeCompleteListener repositions the buttons
 * and restores it.
 */
package meltevan.starter;

/**
 * The Class HitListener.
 */
class HitListener implements com.badlogic.gdx.scenes.scene2d.actors.d
 {
  
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new hit listener.
   *
   * @param owner the owner
   */
  HitListener (RunnerScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a (com.badlogic.gdx.scenes.scene2d.actors.a_2 hit)
  {
    hit.D = false;
    owner.scoreNode = -1;
    if (!RunnerScreen.settings.getThrowmode ())
    {
      
      if (hit.C.equals ("plus"))
      {
        RunnerScreen.plusCount++;
        // The boost is divided by the larger of a fifth of the speed and 1: at speed 3 the full
        // plusBoost is added, at speed 10 only half of it.
        owner.speed = (float)(owner.speed + RunnerScreen.plusBoost / Math.max (owner.speed * 0.2, 1));
        if (owner.onFinishedTask != null)
          owner.onFinishedTask.a ();
      }
      else
      {
        RunnerScreen.minusCount++;
        owner.speed = owner.speed - RunnerScreen.minusPenalty;
        if (owner.speed < 0)
          owner.speed = 0;
      }
    }
    else
      if (hit.C.equals ("plus"))
      {
        RunnerScreen.plusCount++;
        owner.throwScore = owner.throwScore + RunnerScreen.plusBoost;
      }
      else
      {
        RunnerScreen.minusCount++;
        owner.throwScore = owner.throwScore - RunnerScreen.minusPenalty;
        if (owner.throwScore < 0)
          owner.throwScore = 0;
      }
    hit.a (com.badlogic.gdx.scenes.scene2d.a.f.a (0.01f, 0.01f, 0.1f).a (new FadeCompleteListener (this, hit)));
  }
 }
