/*
 * A serializable competition score that holds a user, a creation date, ranking and display values,
 * a server-set rank and a map of extra context entries. Entries go into the map through
 * addContext, which creates the map on first use. Until then getContext returns null.
 */
package org.fenvatro.model.competition;

import java.util.Date;
import java.util.HashMap;

import org.fenvatro.model.Entity;
import org.fenvatro.model.User;

public class Score extends Entity {

	private HashMap<String, Object> context;

	private Date created;

	private User user;

	/**
	 * Rangfolge: je höher, desto besser
	 */
	private Double value1;
	/**
	 * Angezeigtes Ergebnis
	 */
	private Double value2;
	/**
	 * Rang, vom Server gesetzt
	 */
	private Double value5;

	/**
	 * A later call with the same key replaces the earlier value. The tests use it, for example, to
	 * store "MODE" with the discipline number.
	 */
	public void addContext(String key, Object singleContextObj) {
		if (this.context == null) {
			this.context = new HashMap<String, Object>();
		}
		context.put(key, singleContextObj);
	}

	public HashMap<String, Object> getContext() {
		return context;
	}

	public Date getCreated() {
		return created;
	}

	public User getUser() {
		return user;
	}

	public Double getValue1() {
		return value1;
	}

	public Double getValue2() {
		return value2;
	}

	public Double getValue5() {
		return value5;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setValue1(Double value1) {
		this.value1 = value1;
	}

	public void setValue2(Double value2) {
		this.value2 = value2;
	}

	public void setValue5(Double value5) {
		this.value5 = value5;
	}

}
