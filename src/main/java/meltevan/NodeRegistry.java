/*
 * Global map from name to node; loadLoxModel stores the lox model here.
 */
package meltevan;

import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ObjectMap;

public class NodeRegistry {
  public static ObjectMap<String, Node> nodesByName = new ObjectMap<>();
}
