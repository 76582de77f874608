/*
 * Detaches the stored node when run, but only while it still has a parent.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ar;

class NodeDetachTask implements ar
{
final MeshAnimNode meshNode;
private final Node node;
NodeDetachTask( final MeshAnimNode meshNode,  final Node node){
	
this.meshNode = meshNode;
this.node = node;
}

@Override
public final void a (){
	
	if (node.getParent() != null)
	node.detach();
}
}
