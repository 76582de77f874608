/*
 * Forwards each button callback to submitNickname. Unlike the Enter key path, it calls no
 * validateNickname first.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.j;
import com.badlogic.gdx.scenes.scene2d.ui.u;

class SubmitClickListener implements u {
    
    final NicknameWindow owner;

    SubmitClickListener(NicknameWindow ow) {
      owner = ow;
    }

    @Override
    public final void a(j button) {
       owner.submitNickname();
    }
}
