/*
 * Models a user account with names, contact data, a password, an image URL, an external ID, a
 * payment flag with its pay string, the list of events the user belongs to and a lazily built
 * context map. Jackson skips userEvents. Event in turn skips its users, creator and invitation
 * lists, so neither type pulls the other into its JSON through these fields.
 */
package org.fenvatro.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties("userEvents")
public class User extends Entity {

	private HashMap<String, Object> context;

	private String displayName;
	private Integer id;

	private String lastname;
	private String mobilPhone;

	private String password;

	private String eMail;

	private String firstname;

	private String imageUrl;

	private Date initalDate;

	private String externalID;

	/**
	 * Starts as an empty string, not null, and keeps that value until createPayString or
	 * setPayString replaces it.
	 */
	private String payString = "";

	private boolean didPay = false;

	/**
	 * Starts as an empty list, so getUserEvents returns a non-null list unless setUserEvents is
	 * given null.
	 */
	private List<Event> userEvents = new ArrayList<Event>();

	private String username;

	public User() {
		super();
	}

	/**
	 * Builds the context map on the first call; a repeated key overwrites the stored object.
	 */
	public void addContext(String key, Object singleContextObj) {
		if (this.context == null) {
			this.context = new HashMap<String, Object>();
		}
		context.put(key, singleContextObj);
	}

	/**
	 * Stamps payString with the current epoch time in milliseconds, written as a decimal string.
	 * Two calls within the same millisecond yield the same value.
	 */
	public void createPayString() {
		this.payString = Long.toString(System.currentTimeMillis());
	}

	/**
	 * Liefert eine Map mit dem Kontext und allen Kontext Objekten
	 */
	public HashMap<String, Object> getContext() {
		return context;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getExternalID() {
		return externalID;
	}

	public String getFirstname() {
		return firstname;
	}

	public Integer getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Date getInitalDate() {
		return initalDate;
	}

	public String getLastname() {
		return lastname;
	}

	public String getMobilPhone() {
		return mobilPhone;
	}

	public String getPassword() {
		return password;
	}

	public String getPayString() {
		return payString;
	}

	public List<Event> getUserEvents() {
		return userEvents;
	}

	public String getUsername() {
		return username;
	}

	public String geteMail() {
		return eMail;
	}

	public boolean isDidPay() {
		return didPay;
	}

	public void setContext(HashMap<String, Object> context) {
		this.context = context;
	}

	public void setDidPay(boolean didPay) {
		this.didPay = didPay;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setExternalID(String externalID) {
		this.externalID = externalID;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setInitalDate(Date initalDate) {
		this.initalDate = initalDate;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public void setMobilPhone(String mobilPhone) {
		this.mobilPhone = mobilPhone;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPayString(String payString) {
		this.payString = payString;
	}

	public void setUserEvents(List<Event> userEvents) {
		this.userEvents = userEvents;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void seteMail(String eMail) {
		this.eMail = eMail;
	}

	@Override
	public String toString() {
		// Leaves out password, phone and username; any unset name, mail or id prints as null.
		return "User:" + getFirstname() + " " + getLastname() + " "
				+ geteMail() + " ID:" + getId();
	}

}
