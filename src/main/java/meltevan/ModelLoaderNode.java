/*
 * Node that, after init, looks up a cached node by the name in its MODEL user data, adds it as a
 * child and takes its bounding box; a missing name or cache entry is only logged.
 */
package meltevan;

import com.badlogic.gdx.utils.Node;

/**
 * Attaches the cached model named by the MODEL user data of this node.
 */
public class ModelLoaderNode extends Node {
	public static final String BLENDER_MODEL = "MODEL";
	public Node model;
	@Override
	public void afterInit() {
		final String modelName = (String) getUserdata(BLENDER_MODEL);
		if (modelName != null) {
			model = NodeRegistry.nodesByName.get(modelName);
			if (model != null) {
				addNode(model);
				boundingBox = model.boundingBox;
			} else {
				com.badlogic.gdx.m.a
						.a("ModelLoaderNode", "Wanted to get " + modelName
								+ " but it was not in the cache! (" + getName()
								+ ")");
			}
		} else {
			com.badlogic.gdx.m.a.a("ModelLoaderNoder", "No " + BLENDER_MODEL + " Parameter for "
					+ getName() + " specified!");
		}

		// super.afterInit runs last in every branch, after any model has been attached.
		super.afterInit();
	}
	public Node getModel() {
		return model;
	}
	public void setModel(final Node model) {
		this.model = model;
	}
}
