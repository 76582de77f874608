/*
 * State that, on entry, moves its page out to the left by calling slideOutLeft.
 */
package gdxe.ui;

import com.badlogic.gdx.utils.State;

class NewPageState extends State {
	
	final UIPage page;
	
	NewPageState(UIPage page, String name) {
		super(name);
		this.page = page;
	}

	@Override
	public void onEnter() {
		page.slideOutLeft();
	}
}
