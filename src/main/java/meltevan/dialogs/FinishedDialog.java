/*
 * Builds a closing dialog with a title image, a finish message, a score text and one OK button
 * whose clicks go to BackClickListener. The constructor lays these out row by row and ends with
 * updateScore, which replaces the placeholder score text with the formatted total score from
 * MelteVan.gameData. Callers may call updateScore again once the score changes.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.scenes.scene2d.ui.aa;
import com.badlogic.gdx.scenes.scene2d.ui.i;
import com.badlogic.gdx.scenes.scene2d.ui.j;
import com.badlogic.gdx.scenes.scene2d.ui.p;

import meltevan.MainScreen;
import meltevan.MelteVan;

public class FinishedDialog extends i{
    /**
     * Field initializers run after the super constructor returns and before the constructor body.
     * MainScreen.uiFactory must therefore exist by then, and okButton is already built when its
     * listener is attached.
     */
    private j okButton =
            new j("ok", "OK", MainScreen.uiFactory.e("big"));
    private final com.badlogic.gdx.scenes.scene2d.actors.b titleImage;
    private final p finishedLabel;
    private p scoreLabel;
   public FinishedDialog(String name, d stage, String style){
        super(name, stage, style, (int)com.badlogic.gdx.utils.l.l *60, (int)com.badlogic.gdx.utils.l.m_2 *50, MainScreen.instance.windowStyle);
        okButton.a(new BackClickListener(this));
        g().b(false, false).a(true, false).a(1);
        titleImage = new com.badlogic.gdx.scenes.scene2d.actors.b("img", MainScreen.atlas.findRegion("titelk7"));
        c(titleImage);
        
        g().b(true, false).a(true, false).i(5);
        finishedLabel = MainScreen.uiFactory.a("lblheader", "You finished K7!!!");
        c(finishedLabel).b(false,false).a(true, false).a(1);
        g().b(false, false).a(true, false).g(10).a(1);
        scoreLabel = new p("top10", "Your Score: ",MainScreen.uiFactory.f("font-your-orange"));
        c(scoreLabel).a(1);
        g().b(true, false).
            a(true, false);
    
        g().b(true, false).
        a(true, true).c(3).a(4);
            aa buttonRow = new aa("c", (int)H, (int)MainScreen.bigFont.e());
        buttonRow.g().b(true, true).a(true, false).c(3);
        int cancelWidth = (int)MainScreen.bigFont.a("cancel").a;
        buttonRow.c(okButton).b((int)(this.H / 3f), (int)(this.I)).a(16);
       c(buttonRow);
        updateScore();
    }
    public final void updateScore(){
    	// The total score is converted to a double and formatted by s.a. The dialog's h() is then
    	// called after the text changes.
    	scoreLabel.a("Result: " + com.badlogic.gdx.utils.s.a(MelteVan.gameData.getTotalScore().doubleValue()));
    	h();
    }
    
}
