/*
 * Runnable that refreshes the main screen's data for the settings' highscore mode, or, when the
 * settings report credits, places the high score table instead.
 */
package meltevan.starter;

import meltevan.MainScreen;

class HighscoreRunnable implements Runnable
{
	final SubmitScoreCallback	owner;

	HighscoreRunnable(final SubmitScoreCallback owner)
	{
		this.owner = owner;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run()
	{
		if (!RunnerScreen.settings.getIsCredits())
		{
			MainScreen.instance.onDataChanged(RunnerScreen.settings.getHighscoreMode());
		}
		else
		{
			MainScreen.instance.placeHighScoreTable();
		}
	}
}
