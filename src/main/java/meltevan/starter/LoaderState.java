package meltevan.starter;

import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.SceneLoader;
import com.badlogic.gdx.utils.l;

class LoaderState extends ScreenState {
  final LoaderScreen screen;
  LoaderState(LoaderScreen screen, String name) {
    super(name);
    this.screen = screen;
  }
         
  @Override
  public void onEnter() {
    // The init callback is queued before the loader is built, so it sits ahead of the loading work
    // in the timer.
    screen.timer.add(new SceneInitCallback(this));
    
    // The queue is static, so every SceneLoader built after this point shares this screen's timer.
    SceneLoader.queue = screen.timer;
    // load the level scene
    screen.spriteCache = new SceneLoader(l.b.d,
      "ingame/models/level/", m.e.b("ingame/models/level/Scene.irr"));
    
    // The load and setup callbacks are queued after the loader is built, behind any work the
    // loader has queued.
    screen.timer.add(new SceneLoadCallback(this));
    screen.timer.add(new SceneSetupCallback(this));
  }
 
  @Override
  public void onExit() {
    super.onExit();
  }
   
  @Override
  public void update(float renderInterval) {
    screen.timer.update();
    // The screen is flagged ready only once the timer holds no more entries.
    if(screen.timer.size() == 0)
      screen.readyToContinue = true;
  }
}
