/*
 * Splits the argument on dashes and passes one piece, indexed by nextInt over the piece count, to
 * i.d.a when i.d exists.
 */
package gdxe.command;

import com.badlogic.gdx.utils.i;

public class ToastCommand implements Command {

	@Override
	public final String getName() {
		return "toast";
	}

	@Override
	public final void execute(Object o) {
		if (i.d!=null){
			String[] words = ((String)o).split("-");
			i.d.a(words[com.badlogic.gdx.math.d.a.nextInt(words.length)]);
		}
	}

}
