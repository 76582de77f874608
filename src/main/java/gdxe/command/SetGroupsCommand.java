/*
 * Parses the argument as an integer into l.E; a non-numeric string throws NumberFormatException to
 * the caller.
 */
package gdxe.command;

import com.badlogic.gdx.utils.l;

public class SetGroupsCommand implements Command {

	@Override
	public final String getName() {
		return "setgroups";
	}
	
	@Override
	public final void execute(Object o){
		l.E = Integer.parseInt((String)o);
	}
}
