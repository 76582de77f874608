/*
 * Text field subclass that keeps its NicknameWindow and passes text, width and style to ac. Its
 * a(int) override returns the inherited result unchanged.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.ac;
import com.badlogic.gdx.scenes.scene2d.ui.c;

class NameTextField extends ac {
    
    final NicknameWindow owner;
    
    NameTextField(NicknameWindow ow, String text, float width, c style) {
        super(text, width, style);
        owner = ow;
    }
    
    @Override
    protected final boolean a(int i){
        return super.a(i);
    }
}
