/*
 * Parses "node-first-second": finds the descendant of aq.J.y() matching the node part, then calls
 * s.a with the middle part, that node and the last part.
 */
package gdxe.command;

import com.badlogic.gdx.utils.aq;
import com.badlogic.gdx.utils.s;

public class NodeCallCommand implements Command {

	@Override
	public final String getName() {
		return "nodefc";
	}

	@Override
	public final void execute(Object o) {
		String param = (String) o;
		String[] words = param.split("-");
		try {
			s.a(words[1], aq.J.y().descendentMatch(words[0]), words[2]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
