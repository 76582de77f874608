/*
 * Empty subclass of PersistData that adds no fields or behavior.
 */
package meltevan;

import social.PersistData;

public class OlympicsPersitedData extends PersistData {
}
