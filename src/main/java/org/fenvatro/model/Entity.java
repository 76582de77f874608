package org.fenvatro.model;

import java.io.Serializable;

// Basis aller Modellklassen
public abstract class Entity implements Serializable {

}
