package meltevan.starter;

import meltevan.MainScreen;
import meltevan.MelteVan;

class ScoreShowRunnable implements Runnable
{
    final LongJumpGameState    this$0_me;

    ScoreShowRunnable(final LongJumpGameState _this)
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
        MainScreen.instance.onDataChanged(MelteVan.noChoice.intValue());
    }
}
