/*
 * When run, this calls MusicFade.fade on the music captured at construction, with 0.0f,
 * MelteVan.scale, 3.0f and true. Scale is read at run time, so later changes to it take effect.
 */
package meltevan;

import com.badlogic.gdx.b.b;

class FadeTask implements
com.badlogic.gdx.utils.ar {
    final MusicToggleListener owner;

    private final b      originalMusic;

    FadeTask( final MusicToggleListener owner, final b originalMusic ) {
        this.owner = owner;
        this.originalMusic = originalMusic;

    }

    @Override
    public final void a() {
        com.badlogic.gdx.utils.MusicFade.fade( this.originalMusic,
                0.0f,
                MelteVan.scale,
                3.0f,
                true );

    }

}
