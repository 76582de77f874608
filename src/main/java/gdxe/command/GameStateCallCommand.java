/*
 * Parses an argument shaped "first-second" and calls s.a with the first part, aq.J and the second
 * part.
 */
package gdxe.command;

import com.badlogic.gdx.utils.aq;
import com.badlogic.gdx.utils.s;

public class GameStateCallCommand implements Command {

	@Override
	public final String getName() {
		return "gsfc";
	}

	@Override
	public final void execute(Object o) {
		String param = (String) o;
		// Parts after the second are ignored; a string without a dash makes words[1] throw, which
		// is caught and printed.
		String[] words = param.split("-");
		try {
			s.a(words[0], aq.J, words[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
