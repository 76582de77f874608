package com.badlogic.gdx.utils;

/**
 * Render hook: run before or after a node renders (Node.addBeforeRenderInjection, addAfterRenderInjection).
 */
public interface RenderHook {
	/**
	 * Whether this runs before or after the node renders depends on which Node method registered
	 * it.
	 */
	void a();
}
