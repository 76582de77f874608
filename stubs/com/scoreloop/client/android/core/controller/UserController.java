// Stand-in for Scoreloop: sign-in names and user contexts, kept in memory as they were submitted.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.User;

import java.util.HashMap;
import java.util.Map;

public class UserController extends RequestController {
	private static final Map<String, String> logins = new HashMap<String, String>();
	private static final Map<String, Map<String, Object>> contexts = new HashMap<String, Map<String, Object>>();

	private User user = Session.getCurrentSession().getUser();

	public UserController(RequestControllerObserver observer) {
		super(observer);
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void loadUser() {
		if (logins.containsKey(user.getIdentifier()))
			user.setLogin(logins.get(user.getIdentifier()));
		answer(null);
	}

	public void submitUser() {
		String login = user.getDisplayName();
		for (Map.Entry<String, String> entry : logins.entrySet()) {
			if (!entry.getKey().equals(user.getIdentifier()) && entry.getValue().equalsIgnoreCase(login)) {
				// the name belongs to someone else: the user keeps the name it had
				user.setLogin(logins.get(user.getIdentifier()));
				answer(new Exception("login taken: " + login));
				return;
			}
		}
		logins.put(user.getIdentifier(), login);
		answer(null);
	}

	public void loadUserContext() {
		Map<String, Object> context = contexts.get(user.getIdentifier());
		user.setContext(context == null ? null : new HashMap<String, Object>(context));
		answer(null);
	}

	public void submitUserContext() {
		Map<String, Object> context = user.getContext();
		contexts.put(user.getIdentifier(), context == null ? null : new HashMap<String, Object>(context));
		answer(null);
	}
}
