/*
 * A ConnectionList of events whose class mapping is the array held in Event.TYPE_CLASSES.
 */
package org.fenvatro.server.connection;

import java.io.Serializable;

import org.fenvatro.model.Event;

public class EventList extends ConnectionList<Event> implements Serializable {

    @Override
    public Class[] getClassMapping() {
        return Event.TYPE_CLASSES;
    }

}
