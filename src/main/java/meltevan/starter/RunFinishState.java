/*
 * Handles the end of a run. On entering it fades in the victory music, fades out the screen's
 * modal window music and hides the HUD. It then shows the time or throw score, records it while
 * isRestarting, and submits it by platform and mode. It sets screen.running to true; onExit resets
 * the countdown label and clears the flag.
 */
package meltevan.starter;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.utils.ScreenState;

import meltevan.MainScreen;
import meltevan.MelteVan;
import meltevan.PercentCalculator;
import meltevan.components.RunComponent;

class RunFinishState extends ScreenState {
   final RunnerScreen screen;

   RunFinishState(RunnerScreen runnerScreen, String name) {
      super(name);
      this.screen = runnerScreen;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      if(com.badlogic.gdx.utils.i.g != null) {
         com.badlogic.gdx.utils.i.g.a(Boolean.valueOf(true));
         com.badlogic.gdx.utils.i.g.a();
      }

      com.badlogic.gdx.utils.MusicFade.fade(MelteVan.victoryMusic, 0.0F, 0.55F, 1.0F, false);
      if(this.screen.modalWindow != null) {
         com.badlogic.gdx.utils.MusicFade.fade(this.screen.modalWindow, 0.0F, 1.0F, true);
      }

      MainScreen.instance.onDataChanged(RunnerScreen.settings.getHighscoreMode());
      this.screen.hudLayer.setEnabled(false);
      // Cleared so the buffer starts empty for this result.
      this.screen.textBuffer.setLength(0);
      // value submitted alongside the result for ranking
      Double rankValue;
      // In time mode a smaller result gives a larger rank value: 12.5 ranks 49987.5, above 13.0 at
      // 49987. Throw mode uses 50000 plus the score instead.
      if(!RunnerScreen.settings.getThrowmode()) {
         rankValue = new Double((double)(50000.0F - this.screen.result));
         // Only while isRestarting is the result stored under the current timer seconds and a
         // percent computed; otherwise the percent is null.
         if(MelteVan.isRestarting) {
            MelteVan.addScore(MelteVan.getTimerSeconds(), new Double((double)this.screen.result));
         }

         if(MelteVan.isRestarting) {
            MainScreen.instance.showResult("Your Time:", new Double((double)this.screen.result), rankValue, PercentCalculator.computePercent(RunnerScreen.settings.getHighscoreMode(), new Double((double)this.screen.result)), RunnerScreen.settings.getHighscoreMode());
         } else {
            MainScreen.instance.showResult("Your Time:", new Double((double)this.screen.result), rankValue, null, RunnerScreen.settings.getHighscoreMode());
         }
      } else {
         rankValue = new Double((double)(50000.0F + this.screen.throwScore));
         // Copying throwScore into result lets the positive-result check and the submission below
         // use the throw score.
         this.screen.result = this.screen.throwScore;
         if(MelteVan.isRestarting) {
            MelteVan.addScore(MelteVan.getTimerSeconds(), new Double((double)this.screen.result));
            MainScreen.instance.showResult("Your Score:", new Double((double)this.screen.result), rankValue, PercentCalculator.computePercent(RunnerScreen.settings.getHighscoreMode(), new Double((double)this.screen.result)), RunnerScreen.settings.getHighscoreMode());
         } else {
            MainScreen.instance.showResult("Your Score:", new Double((double)this.screen.throwScore), rankValue, null, RunnerScreen.settings.getHighscoreMode());
         }
      }

      // The Bia path with splitEndTime still at -1 skips every submission branch below, and passes
      // SubmitScoreCallback on only when i.c is set.
      if(RunnerScreen.settings.getIsBia() && this.screen.splitEndTime == -1.0F) {
         if(com.badlogic.gdx.utils.i.c != null) {
            com.badlogic.gdx.utils.i.a.a(new SubmitScoreCallback(this));
         }
      } else if(com.badlogic.gdx.m.a.b() == ApplicationType.Android) {
         // Android submits only when m.b.g(), the value the message labels FPS, is at least
         // stageCount.
         if(com.badlogic.gdx.m.b.g() >= MelteVan.stageCount) {
            if(this.screen.result > 0.0F) {
               if(RunnerScreen.settings.isCheckAchievements()) RunnerScreen.checkAchievements(RunnerScreen.settings.getHighscoreMode(), new Double((double)this.screen.result));
               // Inside this Android-only branch the callback ternary always yields null; other
               // platforms pass ShowHighscoreTask below.
               MelteVan.socialSession.submitScore(new Double((double)this.screen.result).doubleValue(), rankValue.doubleValue(), 0, this.screen.activeNode.getController(RunComponent.class).getHighscoreMode(), null, false, com.badlogic.gdx.m.a.b() == ApplicationType.Android?null:new ShowHighscoreRetryTask(this));
            } else if(MelteVan.socialSession.getAllData().king7Submit != null) {
               try {
                  // If run throws, the null assignment is skipped and the runnable stays pending
                  // for the next finish.
                  MelteVan.socialSession.getAllData().king7Submit.run();
                  MelteVan.socialSession.getAllData().king7Submit = null;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         } else if(com.badlogic.gdx.utils.i.c != null) {
            com.badlogic.gdx.utils.i.c.a("Sry, scores are only submitted with FPS>=" + MelteVan.stageCount);
         }
      } else if(this.screen.result > 0.0F) {
         MelteVan.socialSession.submitScore(new Double((double)this.screen.result).doubleValue(), rankValue.doubleValue(), 0, this.screen.activeNode.getController(RunComponent.class).getHighscoreMode(), null, false, com.badlogic.gdx.m.a.b() == ApplicationType.Android?null:new ShowHighscoreTask(this));
      }

      this.screen.running = true;
   }

   @Override
   public void onExit() {
      super.onExit();
      this.screen.countdownLabel.reset();
      this.screen.running = false;
   }
}
