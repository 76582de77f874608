/*
 * Prepares the screen before a run and turns the first touches into starting it. On entry it sets
 * the E flags of the HUD widgets according to the mode, disables the overlay and input layers, and
 * then either shows the instructions and records that it did so for the current highscore mode, or
 * moves the main state machine to gameState. The first touch fills the best-score label and shows
 * the run menu page. Later touches either call b with "biathrowing" in throw mode or start the
 * countdown.
 */
package meltevan.starter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenState;

import meltevan.MelteVan;
import meltevan.MainScreen;

import social.ISocialSession;

class BeforeRunState
  extends ScreenState
{
  final RunnerScreen screen;
  
  BeforeRunState(RunnerScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }
  
  @Override
  public void onEnter()
  {
    super.onEnter();
    // Bia throw mode leaves the time label's E unchanged, so it keeps whatever value it had before
    // entry; outside throw mode all three widgets get true.
    if (RunnerScreen.settings.getThrowmode())
    {
      this.screen.energyBar.E = false;
      this.screen.speedLabel.E = false;
      if (!RunnerScreen.settings.getIsBia()) {
        this.screen.timeLabel.E = false;
      }
    }
    else
    {
      this.screen.energyBar.E = true;
      this.screen.speedLabel.E = true;
      this.screen.timeLabel.E = true;
    }
    this.screen.runMenuPage.E = false;
    this.screen.overlayLayer.setEnabled(false);
    this.screen.inputLayer.setEnabled(false);
    Gdx.app.log("HIGHSCOREMODE:", "" + RunnerScreen.settings.getHighscoreMode());
    // The instruction branch leaves the main state machine where it is; only the else branch moves
    // it to gameState.
    if (MelteVan.socialSession.getAllData().showForceInstructions(RunnerScreen.settings.getHighscoreMode()))
    {
      MainScreen.instance.showInstructions(RunnerScreen.settings.getInstructionImage());
      MelteVan.socialSession.getAllData().setForceInstructionShowed(RunnerScreen.settings.getHighscoreMode());
    }
    else
    {
      MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
    }
  }
  
  @Override
  public void onExit()
  {
    super.onExit();
  }
  
  @Override
  public boolean touchDown(int x, int y, int pointer, int button)
  {
    // This fade runs on every touch, whichever branch follows.
    com.badlogic.gdx.utils.MusicFade.fade(MelteVan.funkMusic, 0.0F, 1.0F, true);
    // First touch: runMenuPage is not showing yet, so the scores are filled in and the page is
    // shown; every later touch takes one of the two branches below.
    if (!this.screen.runMenuPage.isShowing())
    {
      // Both lookups are keyed on the highscore mode, and a missing entry gives null, which prints
      // as N/A; for example, no personal best yields the line "Your Best: N/A".
      Double worldRecord = ISocialSession.minorBestScores.get(RunnerScreen.settings.getHighscoreMode());
      Double personalBest = ISocialSession.bestScores.get(RunnerScreen.settings.getHighscoreMode());
      String str;
      if (personalBest != null) {
        str = "Your Best: " + com.badlogic.gdx.utils.s.a(personalBest.doubleValue()) + "\n";
      } else {
        str = "Your Best: N/A\n";
      }
      if (worldRecord != null) {
        str = str + "Worldrecord: " + com.badlogic.gdx.utils.s.a(worldRecord.doubleValue()) + "\n";
      } else {
        str = str + "Worldrecord: N/A\n";
      }
      if (com.badlogic.gdx.utils.i.g != null)
      {
        com.badlogic.gdx.utils.i.g.a(Boolean.valueOf(false));
        com.badlogic.gdx.utils.i.g.a();
      }
      this.screen.bestLabel.a(str, false);
      this.screen.runMenuPage.E = true;
      MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
      this.screen.runMenuPage.show();
      this.screen.inputLayer.setEnabled(true);
      MainScreen.instance.placeHighScoreTable();
      MainScreen.instance.hideDailyPanel();
    }
    else if (RunnerScreen.settings.getThrowmode())
    {
      // Throw mode never starts the countdown and calls b with "biathrowing" instead.
      this.screen.b("biathrowing");
    }
    else if (!this.screen.countdownLabel.isRunning())
    {
      this.screen.hudLayer.setEnabled(true);
      this.screen.countdownLabel.start();
    }
    return super.touchDown(x, y, pointer, button);
  }
}
