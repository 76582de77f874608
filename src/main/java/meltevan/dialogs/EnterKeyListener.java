/*
 * Submits the owning NicknameWindow's nickname when the current text passes validateNickname and
 * the key is '\n' on Android or '\r' on Desktop. On other application types no key submits.
 * Validation runs first, on every key.
 */
package meltevan.dialogs;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.scenes.scene2d.ui.ac;
import com.badlogic.gdx.scenes.scene2d.ui.l;

class EnterKeyListener implements l {
    
    final NicknameWindow owner;

    EnterKeyListener(NicknameWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void a(ac textField, char key) {
      if(owner.validateNickname(textField.f()) && ((com.badlogic.gdx.m.a.b() == ApplicationType.Android && key == '\n') || (com.badlogic.gdx.m.a.b() == ApplicationType.Desktop && key == '\r'))){
            owner.submitNickname();
      }
    }
   
}
