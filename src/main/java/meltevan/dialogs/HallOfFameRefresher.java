/*
 * Rebuilds HallOfFameWindow's listPanel from MelteVan.currentPlayer.hallOfFame, run when
 * HallOfFameWindow.reloadHallOfFame hands it on. With no current player it only calls
 * listPanel.i(). Otherwise it adds a header of three empty labels, a Score caption and the
 * window's three medal images, then one set of cells per entry: rank, avatar or placeholder, name,
 * score and gold, silver and bronze counts. The logged-in user's cells use the default-orange
 * style and the others default-black. Any exception is printed and dropped.
 */
package meltevan.dialogs;

import com.badlogic.gdx.utils.ar;

import meltevan.MainScreen;
import meltevan.MelteVan;

import org.fenvatro.server.connection.HOFElement;

class HallOfFameRefresher implements ar
{
	final HallOfFameWindow owner;

	HallOfFameRefresher(HallOfFameWindow hallOfFameWindow)
	{
		owner = hallOfFameWindow;
	}

	@Override
	public final void a()
	{
		try
		{
			if (MelteVan.currentPlayer == null)
				owner.listPanel.i();
			else
			{
				// Get logged on user ID
				int ownUserID = -1;
				// If any step of the session lookup throws, ownUserID stays -1, so only an entry
				// whose userId is -1 would get the orange style.
				try
				{
					ownUserID = MelteVan.socialSession
							.getClientSession().getSessionUser().getId();
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				owner.listPanel.i();
				owner.listPanel.c(MainScreen.uiFactory.a("a", "")).b(false, false);
				owner.listPanel.c(MainScreen.uiFactory.a("a", ""));
				owner.listPanel.c(MainScreen.uiFactory.a("a", ""));
				owner.listPanel.c(MainScreen.uiFactory.a("Score", "Score"));
				// The header reuses the window's single goldMedal, silverMedal and bronzeMedal
				// actors, so every rebuild adds those same instances again.
				owner.listPanel.c(owner.goldMedal).b(false, false).a(true, false);
				owner.listPanel.c(owner.silverMedal).b(false, false).a(true, false);
				owner.listPanel.c(owner.bronzeMedal).b(false, false).a(true, false);

				owner.listPanel.g();
				// -1 means no entry has been placed yet, so the first entry never triggers the
				// ellipsis row.
				int lastRank = -1;
				for (int index = 0; index < MelteVan.currentPlayer.hallOfFame.size(); index++)
				{
					owner.listPanel.g().b(true, false).a(
							true, false);
					HOFElement entry = MelteVan.currentPlayer.hallOfFame.get(index);
					// Null entries are skipped without touching lastRank, so the next entry is
					// compared against the last non-null rank.
					if (entry == null)
						continue;
					// a gap in the ranks is shown as a row of ellipses
					if (lastRank != -1 && entry.rank != ++lastRank)
					{
						// The test pre-increments lastRank: after rank 3, rank 4 matches and gets
						// no gap row, while rank 6 gives 4 ≠ 6 and a tie at rank 3 gives 4 ≠ 3,
						// and both add these six ellipsis cells. lastRank is then set to the
						// entry's own rank.
						owner.listPanel.c(MainScreen.uiFactory.a("a", "...")).e(6);
						owner.listPanel.c(MainScreen.uiFactory.a("a", "...")).e(6);
						owner.listPanel.c(MainScreen.uiFactory.a("a", "...")).b(false, false).a(true, false).e(6);
						owner.listPanel.c(MainScreen.uiFactory.a("a", "...")).b(false, false).a(true, false).e(6);
						owner.listPanel.c(MainScreen.uiFactory.a("a", "...")).b(false, false).a(true, false).e(6);
						owner.listPanel.c(MainScreen.uiFactory.a("a", "...")).b(false, false).a(true, false).e(6);
						owner.listPanel.g().b(true, false).a(true, false);
					}
					lastRank = entry.rank;
					// An entry with no displayName still sets lastRank for the gap check but adds
					// no cells.
					if (entry != null && entry.displayName != null)
					{
						String currentStyle;
						String outputStyle;
						boolean isOwnUser = false;
						// Only the name cell differs in kind for the own user: it is a styled
						// label, while other names use the plain factory label. Rank, score and
						// medal counts use currentStyle for everyone.
						if (entry.userId == ownUserID)
						{
							currentStyle = "default-orange";
							isOwnUser = true;
						} else
							currentStyle = "default-black";
						outputStyle = currentStyle;
						String nameLabel = Integer.toString(entry.rank);
						owner.listPanel.c(MainScreen.uiFactory.b("a",
								nameLabel + ".",
								currentStyle));
						System.out.println((new StringBuilder("Img:"))
								.append(entry.imageUrl).toString());
						// Only an imageUrl equal to "p" takes an avatar from starPool. Any other
						// value, null included, uses the window's shared nullImage.
						// reloadHallOfFame calls starPool.releaseAll() before each rebuild.
						if (entry.imageUrl != null && entry.imageUrl.equals("p"))
						{
							System.out.println((new StringBuilder("Img:"))
									.append(entry.imageUrl).toString());
							com.badlogic.gdx.scenes.scene2d.actors.b avatar = MainScreen.instance.starPool
									.b();
							avatar.H = com.badlogic.gdx.utils.l.F;
							avatar.I = com.badlogic.gdx.utils.l.F;
							owner.listPanel.c(avatar).b((int) com.badlogic.gdx.utils.l.F, (int) com.badlogic.gdx.utils.l.F).a(16);
						} else
						{
							owner.listPanel.c(owner.nullImage).b((int) com.badlogic.gdx.utils.l.F, (int) com.badlogic.gdx.utils.l.F).a(16);
						}
						if (isOwnUser)
							owner.listPanel.c(MainScreen.uiFactory.b("a",
									entry.displayName,
									outputStyle));
						else
							owner.listPanel.c(MainScreen.uiFactory.a("a", entry.displayName));
						owner.listPanel.c(MainScreen.uiFactory.b("a",
								Integer.toString(entry.score),
								outputStyle)).b(false, false).a(true, false);
						owner.listPanel.c(MainScreen.uiFactory.b("a",
								Integer.toString(entry.gold),
								outputStyle)).b(false, false).a(true, false);
						owner.listPanel.c(MainScreen.uiFactory.b("a",
								Integer.toString(entry.silver),
								outputStyle)).b(false, false).a(true, false);
						owner.listPanel.c(MainScreen.uiFactory.b("a",
								Integer.toString(entry.bronze),
								outputStyle)).b(false, false).a(true, false);
					}
				}

				owner.listPanel.g();
				owner.listPanel.h();
				if (0 != 0)
					com.badlogic.gdx.utils.Scheduler.instance().poster().a(new TimerTickListener(this));
			}
		} catch (Exception e)
		{
			// An exception partway through skips the closing listPanel calls and leaves the cells
			// already added.
			e.printStackTrace();
		}
	}
}
