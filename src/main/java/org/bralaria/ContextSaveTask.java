package org.bralaria;

class ContextSaveTask implements Runnable {
	final SocialSession session;

	ContextSaveTask(SocialSession socialSession) {
		session = socialSession;
	}

	public void run() {
		SocialSession.currentUser.setContext(session.userContext);
		session.userContext.put(SocialSession.contextKey,
				SocialSession.allData.persistedData.toJSON());
		session.contextController.setUser(SocialSession.currentUser);
		session.contextController.submitUserContext();
	}

}
