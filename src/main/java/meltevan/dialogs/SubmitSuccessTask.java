/*
 * After a successful submit, shows "Ok." and hides the nickname window. It then returns the info
 * text to greyStyle, undoing the red set by NameErrorTask, calls m.d.a(false) and refreshes the
 * daily panel.
 */
package meltevan.dialogs;

import meltevan.MainScreen;

 class SubmitSuccessTask implements  Runnable{
    
    final NicknameWindow owner;
    
    SubmitSuccessTask(NicknameWindow ow){
        owner = ow;
    }
    @Override
    public void run() {
        owner.infoMessage.a("Ok.");
        MainScreen.instance.hideNicknameWindow();
        owner.infoMessage.a(owner.greyStyle);
        com.badlogic.gdx.m.d.a(false);
        MainScreen.instance.dailyPanel.refresh();
    }
}
