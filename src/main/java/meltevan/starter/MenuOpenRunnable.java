package meltevan.starter;

import meltevan.MainScreen;

class MenuOpenRunnable implements Runnable
{
	final JumpFaultState	this$0_me;

	MenuOpenRunnable(final JumpFaultState _this)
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
