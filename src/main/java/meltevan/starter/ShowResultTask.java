package meltevan.starter;

import meltevan.MainScreen;

/**
 * The Class ShowResultTask.
 */
class ShowResultTask implements Runnable 
{
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new show result task.
   *
   * @param owner the owner
   */
  ShowResultTask (RunnerScreen owner)
  {
    this.owner = owner;
  }

  
  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run ()
  {
    // Same choice as the highscore tasks: credits places the table, otherwise data refreshes.
    if (!RunnerScreen.settings.getIsCredits ())
      MainScreen.instance.onDataChanged (RunnerScreen.settings.getHighscoreMode ());
    else
      MainScreen.instance.placeHighScoreTable ();
  }
}
