/*
 * Hands out star actors made from the atlas region named textureName and records each one, so that
 * all of them can be handed back together. The a() override builds a new actor, and b() records
 * whatever super.b() returns. freeAll passes every recorded actor to a(cur) and then empties the
 * list.
 */
package meltevan.dialogs;

import java.util.ArrayList;
import java.util.List;

import meltevan.MainScreen;

public class StarActorPool extends com.badlogic.gdx.utils.g<com.badlogic.gdx.scenes.scene2d.actors.b>{
    final NewsWindow owner;
    private List<com.badlogic.gdx.scenes.scene2d.actors.b> activeStars = new ArrayList<com.badlogic.gdx.scenes.scene2d.actors.b>();

        private String textureName;
    public StarActorPool( NewsWindow ow,  String texName) {
        super();
        owner = ow;
        textureName = texName;
    }

    @Override
    protected final com.badlogic.gdx.scenes.scene2d.actors.b a() {
        com.badlogic.gdx.scenes.scene2d.actors.b starV = new com.badlogic.gdx.scenes.scene2d.actors.b("star", MainScreen.atlas.findRegion(textureName));
        return starV;
    }
    @Override
    public final com.badlogic.gdx.scenes.scene2d.actors.b b(){
        com.badlogic.gdx.scenes.scene2d.actors.b star = super.b();
        this.activeStars.add(star);
        return star;
    }
    public final void  freeAll(){
        // Three b() calls since the last freeAll mean three a(cur) calls here. Clearing the list
        // afterwards keeps a second freeAll from passing them again.
        for(int i=0; i<activeStars.size(); i++){
            com.badlogic.gdx.scenes.scene2d.actors.b cur = activeStars.get(i);
            this.a(cur);
        }
        activeStars.clear();
    }
    
}
