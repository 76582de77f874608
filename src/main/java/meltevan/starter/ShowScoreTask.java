package meltevan.starter;

import meltevan.MainScreen;
import meltevan.MelteVan;

/**
 * The Class ShowScoreTask.
 */
class ShowScoreTask implements Runnable 
{
  /**
   * The owner.
   */
  final SubmitZeroScoreTask owner;
  
  /**
   * Instantiates a new show score task.
   *
   * @param owner the owner
   */
  ShowScoreTask (SubmitZeroScoreTask owner)
  {
    this.owner = owner;
  }

  
  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run ()
  {
    // Always refreshes with MelteVan.noChoice, whatever the highscore mode or credits setting.
    MainScreen.instance.onDataChanged (MelteVan.noChoice);
  }

}
