package social;

public abstract class HistoryUpdateListener implements Runnable  {

	protected int index = -1;
	
	public final void runWithIndex(int iIndex){
		index = iIndex;
		run();
	}
	
	
	
}
