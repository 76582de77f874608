/*
 * Subclasses implement run, which onHistoryUpdate calls at once after storing the new mode.
 */
package social;

public abstract class HistoryUpdateListener implements Runnable  {

	protected int mode = -1;
	
	public final void onHistoryUpdate(int newMode){
		mode = newMode;
		run();
	}
	
	
	
}
