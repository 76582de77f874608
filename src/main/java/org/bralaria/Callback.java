/*
 * Declares a single no-argument action, execute, for callers to implement.
 */
package org.bralaria;

interface Callback {
	
	public void execute();

}
