package com.badlogic.gdx.utils;

/**
 * 
 *	Node-Component gibt an, zu welchem parent-Node diese Komponente gehört.
 */

public  abstract class NodeComponent extends Controller {
	public Node getParentNode() {
		return parentNode;
	}
	/**
	 * Public and never assigned in this class, so getParentNode returns whatever a caller stored
	 * here, or null.
	 */
	public Node parentNode;
	public void init() {

	};
}
