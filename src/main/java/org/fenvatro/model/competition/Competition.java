/*
 * An Event whose type code is switched to TYPE_GENERIC_COMPETITION and which carries a
 * leaderboard.
 */
package org.fenvatro.model.competition;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.fenvatro.model.Event;

@JsonIgnoreProperties({"openinvitations", "users", "creator", "eventGroup" })
public class Competition extends Event {
	
	private String competitionName;
	
	private Leaderboard leaderboard;

	public Competition() {
		super();
		// Runs after Event's constructor and replaces its default TYPE_EVENT.
		setType(Event.TYPE_GENERIC_COMPETITION);
	}
	
	public Leaderboard getLeaderboard() {
		return leaderboard;
	}
	
	public void setLeaderboard(Leaderboard leaderboard) {
		this.leaderboard = leaderboard;
	}

}
