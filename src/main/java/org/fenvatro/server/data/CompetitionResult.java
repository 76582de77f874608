package org.fenvatro.server.data;

import java.io.Serializable;

public class CompetitionResult implements Serializable {

	public int mode;
	public Double result;
	public int rank;

	public CompetitionResult(int mode, Double double1, int rank) {
		this.mode = mode;
		this.result = double1;
		this.rank = rank;
	}

}
