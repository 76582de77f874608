package meltevan.starter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenState;

import meltevan.Globals;
import meltevan.MainScreen;

import social.ISocialSession;

class RunnerGSClosure13
  extends ScreenState
{
  final RunnerScreen screen;
  
  RunnerGSClosure13(RunnerScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }
  
  @Override
  public void onEnter()
  {
    super.onEnter();
    if (RunnerScreen.settings.getThrowmode())
    {
      this.screen.speedGauge.enabled = false;
      this.screen.speedLabel.enabled = false;
      if (!RunnerScreen.settings.getIsBia()) {
        this.screen.biaGauge.enabled = false;
      }
    }
    else
    {
      this.screen.speedGauge.enabled = true;
      this.screen.speedLabel.enabled = true;
      this.screen.biaGauge.enabled = true;
    }
    this.screen.infoPanel.enabled = false;
    this.screen.sprintButton.setEnabled(false);
    this.screen.jumpButton.setEnabled(false);
    Gdx.app.log("HIGHSCOREMODE:", "" + RunnerScreen.settings.getHighscoreMode());
    if (Globals.socialSession.getAllData().showForceInstructions(RunnerScreen.settings.getHighscoreMode()))
    {
      MainScreen.instance.showInstructions(RunnerScreen.settings.getInstructionImage());
      Globals.socialSession.getAllData().setForceInstructionShowed(RunnerScreen.settings.getHighscoreMode());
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
    com.badlogic.gdx.utils.d.a(Globals.menuMusic, 0.0F, 1.0F, true);
    if (!this.screen.infoPanel.isShowing())
    {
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
      this.screen.resultMessage.setText(str, false);
      this.screen.infoPanel.enabled = true;
      MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
      this.screen.infoPanel.show();
      this.screen.throwButton.setEnabled(true);
      MainScreen.instance.placeHighScoreTable();
      MainScreen.instance.hideDailyPanel();
    }
    return super.touchDown(x, y, pointer, button);
  }
}
