/*
 * A nickname entry window. The constructor builds a title with platform-dependent hint text,
 * nameField, two rule lines, an info line and a button row. okButton starts with the big_grey
 * style and D false. validateNickname checks a name against two rules: length over 3, and not
 * starting with "player" in any letter case. It colours each rule line green or red, and only when
 * both rules pass does it switch okButton to big and D true. submitNickname sends nameField's text
 * to MelteVan.socialSession.setUserName, with SubmitSuccessTask and NameErrorTask as the outcome
 * callbacks.
 */
package meltevan.dialogs;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.scenes.scene2d.ui.aa;
import com.badlogic.gdx.scenes.scene2d.ui.ac;
import com.badlogic.gdx.scenes.scene2d.ui.ah;

import meltevan.MainScreen;
import meltevan.MelteVan;

public class NicknameWindow extends com.badlogic.gdx.scenes.scene2d.ui.i
{
	final ah greenStyle;
	final ah redTextStyle;
	final ah greyStyle;
	final com.badlogic.gdx.scenes.scene2d.actors.b slImage;
	final com.badlogic.gdx.scenes.scene2d.ui.p nickHint;
	final com.badlogic.gdx.scenes.scene2d.ui.p lengthMessage;
	final com.badlogic.gdx.scenes.scene2d.ui.p startMessage;
	final com.badlogic.gdx.scenes.scene2d.ui.p infoMessage;
	final com.badlogic.gdx.scenes.scene2d.ui.j cancelButton;
	final com.badlogic.gdx.scenes.scene2d.ui.j okButton;
	private com.badlogic.gdx.scenes.scene2d.ui.j clearButton;
	public final ac nameField;
	
	public NicknameWindow(String name, com.badlogic.gdx.scenes.scene2d.d stage, String id, int width, int height, com.badlogic.gdx.scenes.scene2d.ui.g style)
	{
		super(name, stage, id, width, height, style);
		greenStyle = new ah(MainScreen.smallFont, new com.badlogic.gdx.graphics.g(
				0.2F, 0.35F, 0.0F, 1.0F));
		redTextStyle = new ah(MainScreen.smallFont, new com.badlogic.gdx.graphics.g(
				0.382F, 0.045F, 0.045F, 1.0F));
		greyStyle = new ah(MainScreen.smallFont, new com.badlogic.gdx.graphics.g(
				0.3F, 0.2F, 0.2F, 1.0F));
		
		O.a(com.badlogic.gdx.graphics.g.f);
		aa titleTable = new aa("titleC",
				(int) H,
				(int) MainScreen.bigFont.e());
		slImage = new com.badlogic.gdx.scenes.scene2d.actors.b(
				"sl_img",
				(com.badlogic.gdx.utils.l.n < 480) ?
						MainScreen.atlas.a("sl-16-10") : 
						MainScreen.atlas.a("sl-32-20"));
		
		// On Android the hint leaves out the mouse and backspace lines. infoMessage then stays
		// empty and the CLEAR button is not added to the button row.
		if (!(com.badlogic.gdx.m.a.b() == ApplicationType.Android))
		{
			nickHint = new com.badlogic.gdx.scenes.scene2d.ui.p("check1",
					"Please specify a Nickname!\nNavigate with mouse and delete with backspace!",
					greyStyle);
		} else
		{
			nickHint = new com.badlogic.gdx.scenes.scene2d.ui.p("check1",
					"Please specify a Nickname!",
					greyStyle);
		}
		titleTable.g();
		titleTable.c(slImage).d(3);
		titleTable.c(nickHint).d(5);
		// The starting colours match what validateNickname gives an empty name: the length check
		// fails (red) and the prefix check passes (green).
		lengthMessage = new com.badlogic.gdx.scenes.scene2d.ui.p("check1", " Nick has more than 4 letters", redTextStyle);
		startMessage = new com.badlogic.gdx.scenes.scene2d.ui.p("check2", " Nick is not starting with 'player'", greenStyle);
		infoMessage = new com.badlogic.gdx.scenes.scene2d.ui.p("check3", "", greyStyle);
		if (!(com.badlogic.gdx.m.a.b() == ApplicationType.Android))
			infoMessage.a("Use mouse to navigate!Backspace to delete!");
		cancelButton = new com.badlogic.gdx.scenes.scene2d.ui.j("cancel", "cancel", MainScreen.uiFactory.e("big"));
		cancelButton.a(new CloseClickListener(this));
		
		okButton = new com.badlogic.gdx.scenes.scene2d.ui.j("ok", "OK", MainScreen.uiFactory.e("big_grey"));
		// OK starts in the same big_grey and D false state that validateNickname sets for a
		// failing name.
		okButton.D = false;
		okButton.a(new SubmitClickListener(this));
		
		clearButton = new com.badlogic.gdx.scenes.scene2d.ui.j("clear", "CLEAR", MainScreen.uiFactory.e("big"));
		clearButton.a(new ClearNameListener(this));
		
		nameField = new NameTextField(this, "textfield", 100.0F, MainScreen.uiFactory.g("default"));
		nameField.a(new EnterKeyListener(this));

		g().b(true, false).a(true, false).c(6);
		c(titleTable);
		g().b(true, false).a(true, false).c(5).a((int) nameField.H, (int) (2.0F * nameField.I));
		c(nameField);
		g().b(true, false).a(true, false).c(3);
		c(lengthMessage);
		g().b(true, false).a(true, false);
		c(startMessage);
		g().b(true, false).a(true, false).c(3);
		c(infoMessage);
		g().b(true, true).a(true, true).c(3).a(4);
		aa buttonTable = new aa("c", (int) H,
				(int) MainScreen.bigFont.e());
		buttonTable.g().b(true, true).a(true, false).c(3);
		// The cell width is the larger of the measured caption and H / 3. For example, H = 300
		// gives 100, and a caption measuring 120 makes the cell 120.
		int cancelWidth = (int) MainScreen.bigFont.a("cancel").a;
		if (!(com.badlogic.gdx.m.a.b() == ApplicationType.Android))
			buttonTable.c(clearButton).b((int) (H / 3.0F),
					(int) I).a(16);
		// the cancel button is at least as wide as its caption
		buttonTable.c(cancelButton).b(Math.max(cancelWidth, (int) (H / 3.0F)),
				(int) I).a(8);
		buttonTable.c(okButton).b((int) (H / 3.0F),
				(int) I).a(16);
		c(buttonTable);
	}

	/**
	 * Both checks always run, so both rule lines are updated even when the first one fails.
	 * "Alice" passes both. "Bob" has length 3 and fails the length rule. "PlayerOne" lowercases to
	 * "playerone" and fails the prefix rule. A null nickname throws NullPointerException at
	 * length().
	 */
	public final boolean validateNickname(String nickname)
	{
		boolean validName = true;
		if (nickname.length() > 3)
			lengthMessage.a(greenStyle);
		else
		{
			lengthMessage.a(redTextStyle);
			validName = false;
		}
		if (!nickname.toLowerCase().startsWith("player"))
			startMessage.a(greenStyle);
		else
		{
			startMessage.a(redTextStyle);
			validName = false;
		}
		if (!validName)
		{
			okButton.a(MainScreen.uiFactory.e("big_grey"));
			okButton.D = false;
		} else
		{
			okButton.a(MainScreen.uiFactory.e("big"));
			okButton.D = true;
		}
		return validName;
	}

	/**
	 * Sends nameField's current text as it is, with no rule check here; checking is done by
	 * validateNickname. The result comes back through SubmitSuccessTask or NameErrorTask, and
	 * NameErrorTask is built with an empty string.
	 */
	public final void submitNickname()
	{
		com.badlogic.gdx.m.d.a(false);
		MelteVan.socialSession.setUserName(nameField.f(),
				new SubmitSuccessTask(this),
				new NameErrorTask(this, ""));
	}
}
