/*
 * Holds the current game stage in one static field, which starts at NOT_STARTED.
 */
package org.bralaria;

public class Globals {
	public static Globals$States state = Globals$States.NOT_STARTED;

}
