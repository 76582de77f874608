/*
 * A window showing the hall of fame for the player picked in rankCombo. The combo sits at the top,
 * listPanel below it holds the table that HallOfFameRefresher fills, and footerPanel holds the
 * scoring text and a back button that returns to the menu. A combo pick goes through
 * ComboSelectListener, which sets MelteVan.currentPlayer and currentEventIndex and then calls
 * reloadHallOfFame. The medal images and nullImage are built once here and shared by every
 * refresh.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.ab;

import meltevan.MainScreen;
import meltevan.MelteVan;

public class HallOfFameWindow extends com.badlogic.gdx.scenes.scene2d.ui.i
{
	com.badlogic.gdx.scenes.scene2d.actors.b nullImage;
	com.badlogic.gdx.scenes.scene2d.actors.b goldMedal;
	com.badlogic.gdx.scenes.scene2d.actors.b silverMedal;
	com.badlogic.gdx.scenes.scene2d.actors.b bronzeMedal;
	com.badlogic.gdx.scenes.scene2d.d stage;
	com.badlogic.gdx.scenes.scene2d.ui.p infoLabel;
	com.badlogic.gdx.scenes.scene2d.ui.j backButton;
	com.badlogic.gdx.scenes.scene2d.ui.f listPanel;
	public ab rankCombo;
	com.badlogic.gdx.scenes.scene2d.ui.f footerPanel;

	public HallOfFameWindow(String name, com.badlogic.gdx.scenes.scene2d.d d1, String title, int width, int height, com.badlogic.gdx.scenes.scene2d.ui.g style)
	{
		super(name, d1, title, width, height, style);
		nullImage = null;
		goldMedal = new com.badlogic.gdx.scenes.scene2d.actors.b("gold", MainScreen.atlas.a("medal"));
		goldMedal.O.a(com.badlogic.gdx.graphics.g.g);
		silverMedal = new com.badlogic.gdx.scenes.scene2d.actors.b("silver", MainScreen.atlas.a("medal"));
		silverMedal.O.a(com.badlogic.gdx.graphics.g.h);
		bronzeMedal = new com.badlogic.gdx.scenes.scene2d.actors.b("bronze", MainScreen.atlas.a("medal"));
		bronzeMedal.O.a(com.badlogic.gdx.graphics.g.i);
		stage = d1;
		if (nullImage == null)
		{
			nullImage = new com.badlogic.gdx.scenes.scene2d.actors.b("nullimage", MainScreen.atlas.a("uniwhite"));
			nullImage.H = com.badlogic.gdx.utils.l.F;
			nullImage.I = com.badlogic.gdx.utils.l.F;
			nullImage.O.m = 0.0F;
		}
		infoLabel = MainScreen.uiFactory.b("lbl", "Best of all world championship medalists!\nGold:6pts Silver:3pts Bronze:1pt", "default-rg");
		backButton = MainScreen.uiFactory.a("btn", "back", "big");
		backButton.a(new MenuReturnListener(this));
		rankCombo = MainScreen.uiFactory.a("combo", MelteVan.playerList.toArray(), d1);
		rankCombo.f().e = MainScreen.monoLargeFont;
		rankCombo.b((int)(0.8F * MainScreen.bigFont.e()));
		// Preselects MelteVan.currentEventIndex, the index ComboSelectListener stores, so the
		// combo opens on the last pick.
		rankCombo.b_(MelteVan.currentEventIndex);
		rankCombo.a(new ComboSelectListener(this));
		c(rankCombo).b(true, false).a(true, false).a(0, (int)MainScreen.bigFont.e()).c(8);
		g();
		listPanel = new com.badlogic.gdx.scenes.scene2d.ui.f("p", d1, (int) H, 0, MainScreen.instance.plainPaneStyle);
		listPanel.O.a(0.3F, 0.3F, 0.3F, 0.7F);
		c(listPanel).b(true, false).a(true, false);
		footerPanel = new com.badlogic.gdx.scenes.scene2d.ui.f("p", d1, (int) H, 0, MainScreen.instance.plainPaneStyle);
		footerPanel.c(infoLabel).c(5);
		footerPanel.c(backButton).b(false, false).a(true, false).a(16);
		g();
		c(footerPanel).c(2).b(true, false).a(true, false);
	}

	/**
	 * Re-applies the selection from MelteVan.currentEventIndex and the constructor's font
	 * settings, then reloads the table, so the combo and list follow a change made to that index
	 * elsewhere.
	 */
	public final void resetCombo()
	{
		rankCombo.b_(MelteVan.currentEventIndex);
		rankCombo.f().e = MainScreen.monoLargeFont;
		int i1 = (int)(0.8F * MainScreen.bigFont.e());
		rankCombo.b(i1);
		reloadHallOfFame();
	}

	/**
	 * starPool.releaseAll() comes first because the refresher takes its avatar actors from this
	 * same pool on every rebuild.
	 */
	public final void reloadHallOfFame()
	{
		MainScreen.instance.starPool.releaseAll();
		com.badlogic.gdx.utils.l.b.i.a(new HallOfFameRefresher(this));
	}
}
