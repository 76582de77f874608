/*
 * Three stages of the game: not started, playing and exiting.
 */
package org.bralaria;

public enum Globals$States {
	NOT_STARTED,
	PLAYING,
	EXITING;
}
