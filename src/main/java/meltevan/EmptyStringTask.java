/*
 * Holds a String passed to the az superclass, and running a() does nothing.
 */
package meltevan;

class EmptyStringTask extends com.badlogic.gdx.utils.az<String> {

    EmptyStringTask( final String value ) {
        super( value );
    }

    @Override
    public final void a() {

    }

}
