/*
 * Each run calls the static method a() of com.badlogic.gdx.utils.l and does nothing else.
 */
package meltevan;

class ShutdownTask implements
com.badlogic.gdx.utils.ar {

    final MusicToggleListener owner;

    ShutdownTask( final MusicToggleListener owner ) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        com.badlogic.gdx.utils.l.a();

    }

}
