/*
 * Writes the persisted game data as JSON into the session's context under contextKey. It attaches
 * that context to the user and submits the user context through the context controller.
 */
package org.bralaria;

class ContextSaveTask implements Runnable {
	final SocialSession session;

	ContextSaveTask(SocialSession socialSession) {
		session = socialSession;
	}

	public void run() {
		session.user.setContext(session.context);
		session.context.put(SocialSession.contextKey,
				SocialSession.allData.persistedData.toJSON());
		session.contextController.setUser(session.user);
		session.contextController.submitUserContext();
	}

}
