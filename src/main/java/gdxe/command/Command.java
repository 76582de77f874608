/*
 * Contract for a named command taking one untyped argument; every implementation shown casts it to
 * String.
 */
package gdxe.command;

public interface Command {
	
	public String getName();
	public void execute(Object o);
	
}
