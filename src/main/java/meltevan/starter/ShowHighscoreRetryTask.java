package meltevan.starter;

import meltevan.MainScreen;

/**
 * The Class ShowHighscoreRetryTask.
 */
class ShowHighscoreRetryTask implements Runnable 
{
  
  /**
   * The owner.
   */
  final RunFinishState owner;
  
  /**
   * Instantiates a new show highscore retry task.
   *
   * @param owner the owner
   */
  ShowHighscoreRetryTask(RunFinishState owner)
  {
    this.owner = owner;
  }

  
  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run ()
  {
    // In credits mode the high score table is placed; otherwise data is refreshed for the current
    // highscore mode.
    if (!RunnerScreen.settings.getIsCredits ())
      MainScreen.instance.onDataChanged (RunnerScreen.settings.getHighscoreMode ());
    else
      MainScreen.instance.placeHighScoreTable ();
  }
}
