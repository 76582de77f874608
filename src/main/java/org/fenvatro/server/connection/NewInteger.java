/*
 * A serializable holder of one int, which reads 0 until it is set.
 */
package org.fenvatro.server.connection;

import java.io.Serializable;

public class NewInteger implements Serializable {

	private int value;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

}
