/*
 * A news window that fills newsTable with one row per NewsList item. showNews clears and rebuilds
 * the table. An item whose getUint3() is 1 becomes a championship row with a crown, discipline
 * name, date and the gold, silver and bronze names. An item with 0 or 2 becomes a plain row with
 * an icon, text, date and an optional second text. Any other value leaves an empty coloured row.
 * Touches are handled by the a override, which closes the dialog through newsTween.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.aa;
import com.badlogic.gdx.scenes.scene2d.ui.ah;

import java.text.DateFormat;

import meltevan.MainScreen;
import meltevan.MelteVan;

import org.fenvatro.data.UData;
import org.fenvatro.server.connection.NewsList;

public class NewsWindow extends com.badlogic.gdx.scenes.scene2d.ui.i
{
	private ah blackStyle;
	private com.badlogic.gdx.scenes.scene2d.ui.f newsTable;
	private StarActorPool newsTabButton;
	private com.badlogic.gdx.scenes.scene2d.ui.p headerLabel;
	private StarActorPool champTabButton;
	private ah goldStyle;
	private ah redStyle;

	public NewsWindow(String name, com.badlogic.gdx.scenes.scene2d.d stage,
			NewsList news, int width, int height, com.badlogic.gdx.scenes.scene2d.ui.g style,
			ah style2)
	{
		super(name, stage, "News", width, height, style);
		
		blackStyle = MainScreen.uiFactory.f("default-black");
		goldStyle = MainScreen.uiFactory.f("default-bgold");
		// redStyle is used only for the discipline caption in championship rows.
		redStyle = new ah(MainScreen.smallFont, new com.badlogic.gdx.graphics.g(0.493F, 0.0F, 0.0F, 1.0F));
		// newsTabButton supplies the icon for plain news rows and champTabButton the crown for
		// championship rows. Both pools are bound to this window.
		newsTabButton = new StarActorPool(this, "newsnews");
		champTabButton = new StarActorPool(this, "newschamp");
		headerLabel = new com.badlogic.gdx.scenes.scene2d.ui.p("", "", MainScreen.instance.normalStyle);

		this.newsTable = new com.badlogic.gdx.scenes.scene2d.ui.f("p", stage, width, height, MainScreen.instance.plainPaneStyle);
		c(this.newsTable).b(true, true).a(true, true).a(8);
		a(0, 0, 0, 0);
		newsTable.a(0, 0, 0, 0);
	}

	/**
	 * Only champTabButton.freeAll() runs before the rebuild. A null newsList plays the click sound
	 * and leaves the cleared table with no news rows.
	 */
	public final void showNews(NewsList newsList)
	{
		newsTable.i();
		newsTable.g().b(true, false).a(8).a(0, 0, 0, 0);
		champTabButton.freeAll();
		if (newsList == null)
			MainScreen.instance.playSound(MelteVan.clickSound);
		for (int index = 0; newsList != null && index < newsList.size(); index++)
		{
			com.badlogic.gdx.scenes.scene2d.ui.f currentRow = new com.badlogic.gdx.scenes.scene2d.ui.f(
					"rowc", l_2, (int) c(),
					(int) d(), MainScreen.instance.plainPaneStyle);
			currentRow.O.a(0.165F, 0.264F, 0.079F, 1.0F);
			currentRow.g().b(true, false).a(8);
			// getUint3() picks the layout. Values other than 0, 1 or 2 skip both branches but
			// still add the row.
			UData eventNews = newsList.get(index);
			if (eventNews.getUint3() == 1)
			{
				// championship result: country, date and the three medal winners
				com.badlogic.gdx.scenes.scene2d.actors.b crown = champTabButton
						.b();
				currentRow.c(crown).b((int) crown.H, (int) crown.I).f(5).a(8).c(4);
				currentRow.c(
						new com.badlogic.gdx.scenes.scene2d.ui.p("lbl",
								MainScreen.disciplineNames.get(Integer.valueOf(eventNews.getUint2())),
								redStyle)).a(1);
				currentRow.c(
						new com.badlogic.gdx.scenes.scene2d.ui.p("lbl",
								DateFormat.getDateInstance().format(
										eventNews.getEventDate()), goldStyle));
				currentRow.g().c(4);
				// medalColumn holds three medal-and-name pairs: getExtra1 is gold, getExtra2
				// silver and getExtra3 bronze. They are tinted with the same graphics.g constants
				// HallOfFameWindow uses for its medals.
				aa medalColumn = new aa("", (int) c(),
						(int) d());
				com.badlogic.gdx.scenes.scene2d.actors.b goldmedal = new com.badlogic.gdx.scenes.scene2d.actors.b(
						"gold", MainScreen.atlas.a("medal"));
				goldmedal.O
						.a(com.badlogic.gdx.graphics.g.g);
				medalColumn.c(goldmedal).a(2);
				medalColumn.c(
						new com.badlogic.gdx.scenes.scene2d.ui.p("lbl",
								eventNews.getExtra1(), blackStyle)).a(1)
						.f(10).d(2);
				com.badlogic.gdx.scenes.scene2d.actors.b silvermedal = new com.badlogic.gdx.scenes.scene2d.actors.b(
						"silver", MainScreen.atlas.a("medal"));
				silvermedal.O
						.a(com.badlogic.gdx.graphics.g.h);
				medalColumn.c(silvermedal).a(2);
				medalColumn.c(
						new com.badlogic.gdx.scenes.scene2d.ui.p("lbl",
								eventNews.getExtra2(), blackStyle)).a(1)
						.f(10).d(2);
				com.badlogic.gdx.scenes.scene2d.actors.b bronzemedal = new com.badlogic.gdx.scenes.scene2d.actors.b(
						"bronze", MainScreen.atlas.a("medal"));
				bronzemedal.O
						.a(com.badlogic.gdx.graphics.g.i);
				medalColumn.c(bronzemedal).a(2);
				medalColumn.c(
						new com.badlogic.gdx.scenes.scene2d.ui.p("lbl",
								eventNews.getExtra3(), blackStyle)).a(1)
						.f(10).d(2);
				currentRow.c(medalColumn).b(3).d(4);
			} else if (eventNews.getUint3() == 2
					|| eventNews.getUint3() == 0)
			{
				// Plain news: a pooled icon and getExtra1() as the main text, with the date after
				// it.
				currentRow.c(newsTabButton.b()).f(5);
				currentRow.c(
						new com.badlogic.gdx.scenes.scene2d.ui.p("lbl",
								eventNews.getExtra1(), blackStyle))
						.a(1000, 1);
				currentRow.g();
				currentRow.c(new com.badlogic.gdx.scenes.scene2d.ui.p(
						"lbl",
						DateFormat.getDateInstance().format(
								eventNews.getEventDate()), goldStyle));
				// getExtra2() adds a second text line only when it is non-null.
				if (eventNews.getExtra2() != null)
				{
					currentRow.c(
							new com.badlogic.gdx.scenes.scene2d.ui.p("lbl",
									eventNews.getExtra2(), blackStyle)).a(
							1000, 1);
				}
			}
			newsTable.c(currentRow).a(8).g(3).h(0)
					.a(1000, 1);
			newsTable.g();
		}
		newsTable.h();
	}

	/**
	 * When E is true, plays the click sound, hides this window through hideDialog with newsTween,
	 * and returns true. Otherwise it returns false.
	 */
	@Override
	public final boolean a(float x, float y, int button)
	{
		if (E)
		{
			MainScreen.instance.playSound(MelteVan.clickSound);
			MainScreen.instance.hideDialog(MainScreen.instance.newsTween);
			return true;
		}
		return false;
	}
}
