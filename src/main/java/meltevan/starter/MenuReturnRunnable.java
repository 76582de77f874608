package meltevan.starter;

import meltevan.MainScreen;

class MenuReturnRunnable implements Runnable
{
	final StarterScreen	this$0_me;

	MenuReturnRunnable(final StarterScreen _this)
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
