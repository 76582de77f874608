// Stand-in for Scoreloop: a Scoreloop user; one without a login shows as "Player".
package com.scoreloop.client.android.core.model;

import java.util.Map;

public class User {
	private final String identifier;
	private String login;
	private Map<String, Object> context;

	User(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	// the stand-in asks no one for an e-mail address
	public String getEmailAddress() {
		return null;
	}

	public String getDisplayName() {
		return login != null ? login : "Player";
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public Map<String, Object> getContext() {
		return context;
	}

	public void setContext(Map<String, Object> context) {
		this.context = context;
	}
}
