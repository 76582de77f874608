/*
 * A serializable record with a date, a type, two user strings, two extra strings and three Double
 * values, each reached through its own getter and setter. The tests read the records that a stub
 * game server received back through these getters.
 */
package org.fenvatro.data;

import java.io.Serializable;
import java.util.Date;

// Allgemeiner Datensatz (Ergebnisse, Werbung, Fehler, ...), den der Client an den Server schickt
public class UniversalData implements Serializable {

	/**
	 * Static, so it is shared by every instance and left out of the serialized form.
	 */
	public static String version;

	private Date date;
	private String extra1;
	private String extra2;
	/**
	 * The tests match on it, either as "award-" plus an achievement name or as a value starting
	 * with "CHALLENGE-".
	 */
	private String type;
	/**
	 * In the challenge records the tests check, user1 is the player the type applies to and user2
	 * is the opponent.
	 */
	private String user1;
	private String user2;
	private Double value1;
	private Double value2;
	private Double value3;

	public Date getDate() {
		return date;
	}

	public String getExtra1() {
		return extra1;
	}

	public String getExtra2() {
		return extra2;
	}

	public String getType() {
		return type;
	}

	public String getUser1() {
		return user1;
	}

	public String getUser2() {
		return user2;
	}

	public Double getValue1() {
		return value1;
	}

	public Double getValue2() {
		return value2;
	}

	public Double getValue3() {
		return value3;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setExtra1(String extra1) {
		this.extra1 = extra1;
	}

	public void setExtra2(String extra2) {
		this.extra2 = extra2;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser1(String user1) {
		this.user1 = user1;
	}

	public void setUser2(String user2) {
		this.user2 = user2;
	}

	public void setValue1(Double value1) {
		this.value1 = value1;
	}

	public void setValue2(Double value2) {
		this.value2 = value2;
	}

	public void setValue3(Double value3) {
		this.value3 = value3;
	}

}
