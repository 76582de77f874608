/*
 * Models an event with registration and run dates, a creator, an event group and a game group,
 * invited and attending users, a seat limit, a visibility code, a type code and a free-form
 * context map. The constructor fills in defaults: public, unlimited seats, plain event type and
 * empty user lists. Competition overwrites the type after calling it. Jackson leaves out
 * openinvitations, users, creator and eventGroup when reading or writing JSON, so those values
 * exist only inside the Java object.
 */
package org.fenvatro.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.fenvatro.model.competition.Competition;

// Klasse zur Serialisierung der "Basis" Events
@JsonIgnoreProperties({ "openinvitations", "users", "creator", "eventGroup" })
public class Event extends Entity {

	public static final int PUBLIC = 0;
	public static final int PRIVATE = 1;
	// Sentinel stored in maximumAttendants meaning there is no seat limit; the setter accepts any
	// int, including other negative numbers.
	public static final int INFINITE_ATTENDANTS = -1;

	public static final int TYPE_EVENT = 0;
	public static final int TYPE_GENERIC_COMPETITION = 1;

	/**
	 * Map um Context Objekte oder serverseitig relevante Informationen
	 * zuzuordnen
	 */
	private HashMap<String, Object> context;

	private User creator;
	private String description;
	private String displayName;
	private Date endDate;
	private Date endRegistration;

	private UGroup eventGroup;
	private UGroup gameGroup;
	private Integer id;

	private String name;
	private List<User> openinvitations;
	private Date startDate;
	private Date startRegistration;

	/**
	 * Anzahl der Plätze
	 */
	private int maximumAttendants;
	/**
	 * Typ des Events
	 */
	private int type;
	/**
	 * Sichtbarkeit des Events
	 */
	private int visibility;
	private List<User> users;

	// Indexed by type code: position 0 holds Event.class for TYPE_EVENT and position 1 holds
	// Competition.class for TYPE_GENERIC_COMPETITION. A new type code therefore needs its class
	// added at the matching index.
	public static final Class[] TYPE_CLASSES = { Event.class ,Competition.class };
	
	public Event() {
		super();

		// Both user lists start empty rather than null, but the setters accept any list, including
		// null.
		openinvitations = new ArrayList<User>();
		visibility = Event.PUBLIC;
		maximumAttendants = Event.INFINITE_ATTENDANTS;
		type = Event.TYPE_EVENT;
		users = new ArrayList<User>();
	}

	// Creates the map on first use, so context stays null until either this method or setContext
	// runs; putting an existing key replaces its previous value.
	public void addContext(String key, Object singleContextObj) {
		if (this.context == null) {
			this.context = new HashMap<String, Object>();
		}
		context.put(key, singleContextObj);
	}

	public HashMap<String, Object> getContext() {
		return context;
	}

	public User getCreator() {
		return creator;
	}

	public String getDescription() {
		return description;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Date getEndDate() {
		return endDate;
	}

	public Date getEndRegistration() {
		return endRegistration;
	}

	public UGroup getEventGroup() {
		return eventGroup;
	}

	public UGroup getGameGroup() {
		return gameGroup;
	}

	public Integer getId() {
		return id;
	}

	public int getMaximumAttendants() {
		return maximumAttendants;
	}

	public String getName() {
		return name;
	}

	public List<User> getOpeninvitations() {
		return openinvitations;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getStartRegistration() {
		return startRegistration;
	}

	public int getType() {
		return type;
	}

	public List<User> getUsers() {
		return users;
	}

	public int getVisibility() {
		return visibility;
	}

	public void setContext(HashMap<String, Object> context) {
		this.context = context;
	}

	public void setCreator(User creator) {
		this.creator = creator;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setEndRegistration(Date endRegistration) {
		this.endRegistration = endRegistration;
	}

	public void setEventGroup(UGroup eventGroup) {
		this.eventGroup = eventGroup;
	}

	public void setGameGroup(UGroup gameGroup) {
		this.gameGroup = gameGroup;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMaximumAttendants(int maximumAttendants) {
		this.maximumAttendants = maximumAttendants;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpeninvitations(List<User> openinvitations) {
		this.openinvitations = openinvitations;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setStartRegistration(Date startRegistration) {
		this.startRegistration = startRegistration;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUsers(List<User> users) {
		this.users = users;
	}

	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}

	@Override
	public String toString() {
		// Reads type from the field but the other parts through getters, so a subclass that
		// overrides getId, getName or the date getters changes this text; unset values print as
		// null.
		return "Event(ID:" + getId() + " type:"
				+ type + "): " + getName() + "(" + getStartDate() + " until "
				+ getEndDate() + ")";
	}

}
