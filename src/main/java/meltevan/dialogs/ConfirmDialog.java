/*
 * Builds a dialog whose inner pane holds a message text and a row with CANCEL and OK buttons;
 * clicking them runs Runnables supplied by the caller. Callers set the text with setMessage and
 * the actions with setCancelAction and setConfirmAction. CancelClickListener and OkClickListener
 * read cancelAction and okAction from this object at click time, so the actions can be swapped
 * after construction.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.scenes.scene2d.ui.aa;
import com.badlogic.gdx.scenes.scene2d.ui.ah;
import com.badlogic.gdx.scenes.scene2d.ui.f;
import com.badlogic.gdx.scenes.scene2d.ui.g;
import com.badlogic.gdx.scenes.scene2d.ui.i;
import com.badlogic.gdx.scenes.scene2d.ui.j;
import com.badlogic.gdx.scenes.scene2d.ui.p;

import meltevan.MainScreen;

public class ConfirmDialog extends i{
    

    private j cancelButton;
    private j okButton;

    public com.badlogic.gdx.scenes.scene2d.ui.p messageLabel;
    /**
     * Package-visible so that the click listeners can read them. A null action makes the click do
     * nothing.
     */
    Runnable okAction;
    Runnable cancelAction;
    
    public ConfirmDialog(String name, d stage,
    		String title, int width, int height,
    		g windowStyle,
    		ah labelStyle
    	){
        super(name, stage, title, width, height, windowStyle);
        
        f main = new f("p", stage, width, height, MainScreen.instance.plainPaneStyle);
        
        messageLabel = new p("dialogLbl", "Test", labelStyle);
        main.g().b(true,false).a(8);
         main.c(messageLabel);
    
        main.g();
        
        cancelButton = MainScreen.uiFactory.a("CANCEL", "CANCEL",  "mono-normal");
        cancelButton.a(new CancelClickListener(this));
        
        
        
       okButton = MainScreen.uiFactory.a("OK", "OK",  "mono-normal");
       okButton.a(new OkClickListener(this));
       
       // The button row matches the dialog's width, and its height is l.l times 15.
       aa buttonRow = new aa("c", width, (int)com.badlogic.gdx.utils.l.l * 15);
       buttonRow.c(cancelButton).b(true, false).a(true, true).a(4);
       buttonRow.c(okButton).b(true, false).a(true, true).a(4);
       main.c(buttonRow).b(true, false).a(true, true).a(4);
        c(main).b(true, true).a(true, true);
    
    }

    
    public final void setLabelStyle(ah labelStyle) {
        messageLabel.a(labelStyle);
    }

    public final void setCancelAction(Runnable action){
        cancelAction = action;
        // E follows whether an action is present: a null action sets it false and any other action
        // sets it true. setConfirmAction does the same for the OK button.
        cancelButton.E = cancelAction != null;
    }
    public final void setConfirmAction(Runnable action){
        okAction = action;
        okButton.E = okAction != null;
    }
   public final void  setMessage(String text){
       messageLabel.a(text);
       messageLabel.e();
    }
}
