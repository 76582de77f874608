/*
 * Sets the countdown's L and M to 1. It is the first step of CountdownLabel's scale action.
 */
package gdxe.ui;

import com.badlogic.gdx.utils.ar;

class ScaleResetCallback implements ar {
	
	final CountdownLabel countdown;
	
	ScaleResetCallback(CountdownLabel countdown) {
		
		this.countdown = countdown;
	}

	@Override
	public final void a() {

		countdown.L = 1;
		countdown.M = 1;
	}

}
