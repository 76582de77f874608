/*
 * Render hook that takes the GL object from m.g, calls d(5888) on it and then turns off capability
 * 3008, which EnableAlphaTestTask turns on.
 */
package meltevan;

class DisableAlphaTestTask implements com.badlogic.gdx.utils.RenderHook {
    final PlantNode    node;

    DisableAlphaTestTask( final PlantNode node ) {
        this.node = node;

    }

    @Override
    public final void a() {
        final com.badlogic.gdx.graphics.i gl = com.badlogic.gdx.m.g;
        gl.d( 5888 );
        gl.glDisable( 3008 );
    }

}
