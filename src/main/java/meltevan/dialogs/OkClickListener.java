/*
 * Runs the owning ConfirmDialog's okAction when the button callback a fires, and does nothing
 * while okAction is null.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.j;
import com.badlogic.gdx.scenes.scene2d.ui.u;

class OkClickListener implements u {
    
    final ConfirmDialog owner;
    
    OkClickListener(ConfirmDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a(j button) {
        if((owner.okAction != null) ){
            owner.okAction.run();
        }
    }
}
