/*
 * Empties the owning NicknameWindow's name field by passing an empty string to nameField.a when
 * the button fires.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.j;
import com.badlogic.gdx.scenes.scene2d.ui.u;

class ClearNameListener implements u {
    
    final NicknameWindow owner;

    ClearNameListener(NicknameWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void a(j button) {
        owner.nameField.a("");
    }
}
