package meltevan.starter;

import meltevan.MainScreen;

class HighscoreRunnable implements Runnable
{
	final SubmitScoreCallback	this$0_me;

	HighscoreRunnable(final SubmitScoreCallback _this)
	{
		this$0_me = _this;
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
