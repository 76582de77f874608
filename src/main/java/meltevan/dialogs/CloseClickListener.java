/*
 * On the button callback, calls com.badlogic.gdx.m.d.a(false) and then asks the main screen to
 * hide the nickname window. SubmitSuccessTask makes both calls as well.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.j;
import com.badlogic.gdx.scenes.scene2d.ui.u;

import meltevan.MainScreen;

class CloseClickListener implements u{
    final NicknameWindow owner;
    CloseClickListener(NicknameWindow ow){
        owner = ow;
    }

    @Override
    public final void a(j button) {
        com.badlogic.gdx.m.d.a(false);
        MainScreen.instance.hideNicknameWindow();
    }
}
