/*
 * Holds the state of one session in mutable fields: when it was created, its id and string session
 * ID, the logged-in user, a game group and the time of the last ping. Every field starts as null
 * or zero after the no-argument constructor and changes only through the setters.
 */
package org.fenvatro.data;

import java.io.Serializable;
import java.util.Date;

import org.fenvatro.model.UGroup;
import org.fenvatro.model.User;

// Das Objekt enthält alle Informationen zur Session und hält 
// auch den angemeldeten User vor.

public class Session implements Serializable{
	
	private Date created;
	private UGroup gameGroup;
	private Integer id;
	/**
	 * Primitive long, so it reads 0 until setLastPing is called, rather than null like the other
	 * fields.
	 */
	private long lastPing;
	private String sessionID;
	private User sessionUser;
	
	public Session() {
		super();
	}

	public Date getCreated() {
		return created;
	}

	public UGroup getGameGroup() {
		return gameGroup;
	}

	public Integer getId() {
		return id;
	}

	public long getLastPing() {
		return lastPing;
	}

	public String getSessionID() {
		return sessionID;
	}

	public User getSessionUser() {
		return sessionUser;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setGameGroup(UGroup gameGroup) {
		this.gameGroup = gameGroup;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLastPing(long lastPing) {
		this.lastPing = lastPing;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public void setSessionUser(User sessionUser) {
		this.sessionUser = sessionUser;
	}

}
