/*
 * Runnable that tells the main screen its data changed, passing the int value of MelteVan.noChoice
 * rather than a settings-based highscore mode.
 */
package meltevan.starter;

import meltevan.MainScreen;
import meltevan.MelteVan;

class ScoreRetryRunnable implements Runnable
{
    final LongJumpGameState    owner;

    ScoreRetryRunnable(final LongJumpGameState owner)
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
        MainScreen.instance.onDataChanged(MelteVan.noChoice.intValue());
    }
}
