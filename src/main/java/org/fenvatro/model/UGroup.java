/*
 * A serializable model entity with only a nullable Integer id and a name.
 */
package org.fenvatro.model;

public class UGroup extends Entity {

	private Integer id;
	private String name;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
