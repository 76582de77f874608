/*
 * Changes the runner's speed while the character overlaps tagged trigger nodes, but only while its
 * jump state machine is idle, so a jump carries it over them. Entering a fence stops the runner,
 * staying in a fence or mud zone pins the speed to a fixed value, and water drains it step by
 * step.
 */
package meltevan.starter;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Node;

/**
 * The Class JumpTriggerListener.
 */
class JumpTriggerListener implements com.badlogic.gdx.utils.TriggerConsumer 
{
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new jump trigger listener.
   *
   * @param owner the owner
   */
  JumpTriggerListener(RunnerScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public void onTriggerEnter (Node object, Vector3 normal)
  {
    if (object.getTag () != null && object.getTag ().equals ("fence") && owner.characterComponent.smJump.getCurrentState () == owner.characterComponent.stateIdle)
    {
      owner.speed = 0f;
    }
  }

  @Override
  public void onTriggerStay (Node object, Vector3 normal)
  {
    if (object.getTag () != null)
    {
      if (object.getTag ().equals ("fence") && owner.characterComponent.smJump.getCurrentState () == owner.characterComponent.stateIdle)
        owner.speed = RunnerScreen.fenceSpeed;
      if (object.getTag ().equals ("schlamm") && owner.characterComponent.smJump.getCurrentState () == owner.characterComponent.stateIdle)
        owner.speed = RunnerScreen.mudSpeed;
      if (object.getTag ().equals ("water") && owner.characterComponent.smJump.getCurrentState () == owner.characterComponent.stateIdle)
      {
        float delta = com.badlogic.gdx.m.b.f () * 10;
        // Each call removes ten times m.b.f(), but only if the result stays above speedFloor: with
        // delta 0.16, floor 0.75 and speed 0.8 the step is skipped, so the speed settles just
        // above the floor.
        if ((owner.speed - delta) > owner.speedFloor)
          owner.speed -= delta;
      }
    }
  }
  
  @Override
  public void onTriggerExit (Node object)
  {}
}
