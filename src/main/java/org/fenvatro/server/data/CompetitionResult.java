/*
 * Serializable record of one result in a given mode, with its rank; the result is a Double and so
 * may be null.
 */
package org.fenvatro.server.data;

import java.io.Serializable;

public class CompetitionResult implements Serializable {

	public int mode;
	public Double result;
	public int rank;

	public CompetitionResult(int mode, Double result, int rank) {
		this.mode = mode;
		this.result = result;
		this.rank = rank;
	}

}
