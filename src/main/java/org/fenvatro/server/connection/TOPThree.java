/*
 * Serializable record of the ids in first, second and third place, with the date stored as a long.
 */
package org.fenvatro.server.connection;

import java.io.Serializable;

public class TOPThree implements Serializable {

    public int winnderId;
    public int secondId;
    public int thirdId;
    public long date;

}
