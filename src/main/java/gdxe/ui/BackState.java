/*
 * State that, on entry, moves its page out to the right by calling slideOutRight.
 */
package gdxe.ui;

import com.badlogic.gdx.utils.State;

class BackState extends State {
	
	final UIPage page;
	
	BackState(UIPage page, String name) {
		super(name);
		this.page = page;
	}

	@Override
	public void onEnter() {
		page.slideOutRight();		
	}
}
