/*
 * Runnable that puts the main screen into its menu state when run, keeping the StarterScreen it
 * was built with.
 */
package meltevan.starter;

import meltevan.MainScreen;

class MenuReturnRunnable implements Runnable
{
	final StarterScreen	owner;

	MenuReturnRunnable(final StarterScreen owner)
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
