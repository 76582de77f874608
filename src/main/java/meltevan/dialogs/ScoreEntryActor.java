/*
 * An actor that groups a badge image with overlays: a crown, an info arrow, a rank label, a hint
 * label and a score label, placed at fractions of the given width and height. The three touch
 * overrides pass their input straight to badgeIcon, and setClickListener puts its listener on
 * badgeIcon too. The setters change the overlays' text and E flags. setSelected also sets this
 * actor's D and badgeIcon's O values.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.ac;

import meltevan.MainScreen;
import meltevan.PercentCalculator;

public class ScoreEntryActor extends com.badlogic.gdx.scenes.scene2d.actors.c
{
	private PercentCalculator score;
	private final com.badlogic.gdx.scenes.scene2d.actors.b crownIcon;
	private final com.badlogic.gdx.scenes.scene2d.actors.a_2 badgeIcon;
	private final com.badlogic.gdx.scenes.scene2d.actors.b infoIcon;
	private final ac nameLabel;
	private final ac hintLabel;
	public final ac scoreLabel;
	
	public ScoreEntryActor(String name, float width, float height, String text)
	{
		// Uses "txt-small-orange" as the score label style.
		this(name, width, height, text, "txt-small-orange");
	}
	
	public ScoreEntryActor(String name, float width, float height, String text, String textstyle)
	{
		super(name, width, height);
		crownIcon = new com.badlogic.gdx.scenes.scene2d.actors.b("crown", MainScreen.atlas.a("crown"));
		// text names the atlas region for the badge image; it is not shown as a caption.
		badgeIcon = new com.badlogic.gdx.scenes.scene2d.actors.a_2("icnon", MainScreen.atlas.a(text));
		infoIcon = new com.badlogic.gdx.scenes.scene2d.actors.b("infoi", MainScreen.atlas.a("menuarrowdown"));
		nameLabel = MainScreen.uiFactory.a("pd", 2.5F * com.badlogic.gdx.utils.l.A, "txt-small");
		nameLabel.D = false;
		hintLabel = MainScreen.uiFactory.a("pd", 2.5F * com.badlogic.gdx.utils.l.A, "txt-small");
		hintLabel.D = false;
		hintLabel.F = width - hintLabel.H;
		hintLabel.G = height - hintLabel.I;
		hintLabel.a("1/2");
		hintLabel.E = false;
		scoreLabel = MainScreen.uiFactory.a("k7score", 2.5F * com.badlogic.gdx.utils.l.A, textstyle);
		scoreLabel.D = false;
		scoreLabel.E = false;
		scoreLabel.G = height * 0.35F;
		scoreLabel.F = width * 0.050F;
		scoreLabel.H = width * 0.90F;
		crownIcon.O.a(1.0F, 1.0F, 1.0F, 0.75F);
		crownIcon.G = 0.0F;
		crownIcon.F = 0.0F;
		crownIcon.H = width;
		crownIcon.I = height;
		crownIcon.D = false;
		// Example with width 85 and height 100: infoIcon gets H 10, I 17 and G 78, and nameLabel
		// then gets G 83 and F 15.
		infoIcon.H = width / 8.5F;
		infoIcon.I = width / 5.0F;
		infoIcon.G = (height - infoIcon.I) - 5.0F;
		infoIcon.F = 0.0F;
		infoIcon.D = false;
		nameLabel.G = height - infoIcon.I;
		nameLabel.F = infoIcon.H + 5.0F;
		badgeIcon.H = width;
		badgeIcon.I = height;
		a(badgeIcon);
		a(crownIcon);
		a(infoIcon);
		a(nameLabel);
		a(scoreLabel);
		a(hintLabel);
		F = com.badlogic.gdx.utils.l.n + width;
		G = com.badlogic.gdx.utils.l.q;
	}

	public final void hideLabels()
	{
		nameLabel.E = false;
		infoIcon.E = false;
	}

	public final void setClickListener(com.badlogic.gdx.scenes.scene2d.actors.d listener)
	{
		// The listener goes on badgeIcon, which is the same actor the touch overrides forward to.
		badgeIcon.f = listener;
	}

	/**
	 * A null hint sets hintLabel.E false and keeps the old text. Any other string replaces the
	 * text and sets E true.
	 */
	public final void setHint(String hint)
	{
		if (hint == null)
			hintLabel.E = false;
		else
		{
			hintLabel.a(hint);
			hintLabel.E = true;
		}
	}

	/**
	 * value must be non-null, with non-null value and percent fields, because doubleValue() is
	 * called on both. The two numbers are formatted by utils.s.a and joined with "|".
	 */
	public final void setScore(PercentCalculator value)
	{
		score = value;
		scoreLabel.a(com.badlogic.gdx.utils.s.a(value.value.doubleValue())
				+ "|"
				+ com.badlogic.gdx.utils.s.a(value.percent.doubleValue()));
		scoreLabel.E = true;
	}

	/**
	 * true gives badgeIcon O values of 1.0 and sets scoreLabel.E false. false gives 0.8 with alpha
	 * 0.7 and sets scoreLabel.E true.
	 */
	public final void setSelected(boolean flag)
	{
		D = flag;
		if (flag)
		{
			badgeIcon.O.a(1.0F, 1.0F, 1.0F, 1.0F);
			scoreLabel.E = false;
		} else
		{
			badgeIcon.O.a(0.8F, 0.8F, 0.8F, 0.7F);
			scoreLabel.E = true;
		}
	}

	/**
	 * a, b and c each return whatever badgeIcon returns for the same unchanged coordinates and
	 * button.
	 */
	@Override
	protected final boolean a(float x, float y, int button)
	{
		return badgeIcon.a(x, y, button);
	}

	/**
	 * Sets the same two flags that setInfoVisible and hideLabels change, then writes the rank as
	 * decimal text.
	 */
	public final void setRank(int rank)
	{
		infoIcon.E = true;
		nameLabel.E = true;
		nameLabel.a(Integer.toString(rank));
	}

	public final void setScoreText(String text)
	{
		scoreLabel.a(text);
		scoreLabel.E = true;;
	}

	public final void setCrownVisible(boolean flag)
	{
		crownIcon.E = flag;
	}

	@Override
	protected final boolean b(float x, float y, int button)
	{
		return badgeIcon.b(x, y, button);
	}

	public final void setInfoVisible(boolean flag)
	{
		infoIcon.E = flag;
		nameLabel.E = flag;
	}

	@Override
	protected final boolean c(float x, float y, int button)
	{
		return badgeIcon.c(x, y, button);
	}
}
