package org.tt.springman.nodes;

import com.badlogic.gdx.utils.Node;

//special node type which excludes from rendering
public class BoundingBoxNode extends Node {

	@Override
	public void update(float deltaTime){}

	@Override
	public void afterInit(){
		super.afterInit();
		// Set after super.afterInit so it is the last write to visibility.
		this.isVisible = false;
	}
}
