package org.fenvatro.model.competition;

import java.io.Serializable;

/**
 * Klasse über die die Beschreibung bestimmter Scoreelemente übergeben werden kann
 * Felder wie Bundesliga Punkte werden hier anhand des Namens beschrieben.
 *
 */
public class ScoreElement implements Serializable {
	
	private String elementName;
	private int sorting;
	private Integer id;

	/**
	 * Values for sorting. Nothing restricts the field to these two; setSorting stores any int.
	 */
	public static final int ASCANDING = 1;
	public static final int DESCANDING = 0;
	
	public ScoreElement() {
		super();
		// Without this line sorting would default to 0, which is DESCANDING.
		sorting = ScoreElement.ASCANDING;
	}
	
	public String getElementName() {
		return elementName;
	}

	public Integer getId() {
		return id;
	}

	public int getSorting() {
		return sorting;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setSorting(int sorting) {
		this.sorting = sorting;
	}
	
	
}
