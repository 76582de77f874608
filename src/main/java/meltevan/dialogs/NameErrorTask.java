/*
 * When run through a, puts an error message in redTextStyle on the owning NicknameWindow. It then
 * gives the window's OK button the "big_grey" style, sets its D to false, and calls h() on the
 * window.
 */
package meltevan.dialogs;

import com.badlogic.gdx.utils.az;

import meltevan.MainScreen;

class NameErrorTask extends az<String>{
    
    final NicknameWindow owner;
    
    NameErrorTask(NicknameWindow ow, String name){
        super(name);
        owner = ow;
    }

    @Override
    public final void a() {
              owner.infoMessage.a("Sry there was a problem!\nTry another name OR\ncancel and use dashboard!");
              owner.infoMessage.a(owner.redTextStyle);

              owner.okButton.a(MainScreen.uiFactory.e("big_grey"));
              owner.okButton.D = false;
              owner.h();
    }
}
