/*
 * State that, on entry, moves its page to the centre by calling slideToCenter.
 */
package gdxe.ui;

import com.badlogic.gdx.utils.State;

class VisibleState extends State {
	
	final UIPage page;
	
	VisibleState(UIPage page, String name) {
		super(name);
		this.page = page;
	}

	@Override
	public void onEnter() {
		page.slideToCenter();		
	}
}
