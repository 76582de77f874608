package meltevan.starter;

import meltevan.MainScreen;

class MenuOpenRunnable implements Runnable
{
	final LongJumpLoadCallback	this$0_me;

	MenuOpenRunnable(final LongJumpLoadCallback _this)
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
		MainScreen.instance.setState(MainScreen.instance.menuState);
	}
}
