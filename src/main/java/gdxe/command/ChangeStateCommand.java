/*
 * Switches aq.J to a named state: the name goes first to aq.J.b, and only if that throws is it
 * looked up in screenStates and passed to enterState; all exceptions are swallowed, and nothing
 * happens while aq.J is null.
 */
package gdxe.command;

import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.aq;

import java.util.HashMap;

public class ChangeStateCommand implements Command {

	public static HashMap<String, ScreenState> screenStates = new HashMap<String, ScreenState>();
	
	@Override
	public final String getName() {
		return "changestate";
	}

	@Override
	public final void execute(Object o) {
		if (aq.J!=null){
			try {
				aq.J.b((String)o);
				return;
			} catch (Exception e){
				
			}
			try {
				aq.J.enterState(screenStates.get((String)o));
			} catch (Exception e){
				
			}
		}
	}

}
