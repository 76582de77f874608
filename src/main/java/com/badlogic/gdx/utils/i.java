package com.badlogic.gdx.utils;

/**
 * The platform's callbacks, set by the host; each is null where the platform has none.
 */
public class i {
	/** runs a task on the platform's UI thread */
	public static az<ar> a;
	/** shows a message to the player */
	public static az<String> c;
	/** shows a short message (toast) */
	public static az<String> d;
	/** shows (true) or hides (false) the ad */
	public static az<Boolean> g;
	/** the platform's tasks: h and m open the screens after the start, i checks the connection, j opens the
	 * platform's dashboard, n runs when the starter screen shows, o closes the platform's view */
	public static ar h, i, j, m, n, o;
	/** stores a value (a) under a key (b) */
	public static az<Object> k;
	/** loads the value of a key (a) into the type of a given value (b); c gives the value loaded */
	public static az<String> l;
}
