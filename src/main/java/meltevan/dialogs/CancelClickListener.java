/*
 * Runs the owning ConfirmDialog's cancelAction when the button callback a fires, and does nothing
 * while no action is set.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.j;
import com.badlogic.gdx.scenes.scene2d.ui.u;

class CancelClickListener implements u {
    
    
    final ConfirmDialog owner;
    
    CancelClickListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void a(j button) {
        if((owner.cancelAction != null) ){
            owner.cancelAction.run();
        }
    }
    
}
