package meltevan.starter;

import meltevan.MainScreen;

/**
 * The Class ResetHudTask.
 */
class ResetHudTask implements Runnable 
{
  /**
   * The owner.
   */
  final JumpSuccessState owner;
  
  /**
   * Instantiates a new reset hud task.
   *
   * @param owner the owner
   */
  ResetHudTask (JumpSuccessState owner)
  {
    this.owner = owner;
  }

  
  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run ()
  {
    // Resets both the daily value and the counter on the main screen to 0.
    MainScreen.instance.onDailyUpdated (0);
    MainScreen.instance.resetCounter (0);
  }

}
