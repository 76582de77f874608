/*
 * Hands out b actors made from the atlas region "star" and records each one that b() returns in
 * inUse. releaseAll then passes every recorded actor to a(b) and empties the list.
 */
package meltevan;

import com.badlogic.gdx.scenes.scene2d.actors.b;

import java.util.ArrayList;
import java.util.List;

public class ActorPool extends com.badlogic.gdx.utils.g<b> {

    @Override
    protected final b a() {
        return new b( "star", MainScreen.atlas.a( "star" ) );
    }

    private List<b> inUse = new ArrayList<b>();
    final MainScreen owner;

    public ActorPool( final MainScreen owner ) {
        super();
        this.owner = owner;
    }

    @Override
    public final b b() {
        final b actor = super.b();
        this.inUse.add( actor );
        return actor;
    }

    /**
     * The list is cleared only after the loop, so the indices stay stable while the loop reads
     * them.
     */
    public final void releaseAll() {
        for( int i = 0; i < this.inUse.size(); i++ )
            this.a( this.inUse.get( i ) );
        this.inUse.clear();
    }

}
