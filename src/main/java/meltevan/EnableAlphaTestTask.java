/*
 * Render hook that calls d(5888) on the GL object from m.g, turns on capability 3008 and passes
 * 516 and 0.1f to a(...). DisableAlphaTestTask turns 3008 off again.
 */
package meltevan;

class EnableAlphaTestTask implements com.badlogic.gdx.utils.RenderHook {

    final PlantNode    node;

    EnableAlphaTestTask( final PlantNode node ) {
        this.node = node;

    }

    @Override
    public final void a() {
        final com.badlogic.gdx.graphics.i gl = com.badlogic.gdx.m.g;
        gl.d( 5888 );
        gl.glEnable( 3008 );
        gl.a( 516, 0.1f );
    }

}
