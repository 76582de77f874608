package org.fenvatro.server.connection;

import java.util.ArrayList;

import org.fenvatro.data.UData;

/**
 * An ArrayList of UData items that holds news or image entries.
 */
public class NewsList extends ArrayList<UData> {


}
