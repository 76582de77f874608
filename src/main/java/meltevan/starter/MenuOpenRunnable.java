/*
 * Runnable that puts the main screen into its menu state when run, keeping the JumpFaultState it
 * was built with.
 */
package meltevan.starter;

import meltevan.MainScreen;

class MenuOpenRunnable implements Runnable
{
	final JumpFaultState	owner;

	MenuOpenRunnable(final JumpFaultState owner)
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
		MainScreen.instance.setState(MainScreen.instance.menuState);
	}
}
