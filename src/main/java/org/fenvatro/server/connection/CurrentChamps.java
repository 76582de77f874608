/*
 * Data holder for a mode's top three: each place's id, name and result, plus the mode and a date.
 */
package org.fenvatro.server.connection;

import java.io.Serializable;
import java.util.Date;

import org.fenvatro.data.UData;

public class CurrentChamps implements Serializable {

	public CurrentChamps() {}

	public CurrentChamps(int mode, Date date) {
		this.mode = mode;
		this.date = date;
	}

	public Date date;
	public int mode;

	public int winnderId;
	public String winnerName;
	public Double winnerResult;

	public int secondId;
	public String secondName;
	public Double secondResult;

	public int thirdId;
	public String thirdName;
	public Double thirdResult;

	/**
	 * Copies the generic UData slots into places: type2 gives the mode, and slot 1, 2 and 3 of the
	 * uint, extra and double fields give first, second and third. The date is not set here and
	 * stays null.
	 */
	public CurrentChamps(UData data) {
		mode    = data.getType2();

		winnderId     = data.getUint1();
		winnerName    = data.getExtra1();
		winnerResult  = data.getDouble1();

		secondId      = data.getUint2();
		secondName    = data.getExtra2();
		secondResult  = data.getDouble2();

		thirdId	      = data.getUint3();
        thirdName     = data.getExtra3();
		thirdResult   = data.getDouble3();
	}
}
