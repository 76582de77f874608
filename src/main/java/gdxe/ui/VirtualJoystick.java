/*
 * Pad that tracks a point, keeps it within ±J across and ±K up and down, and draws a stick image
 * centred on that point while touching is true. a(x, y, pointer) accepts only points strictly
 * inside those bounds. c(x, y, pointer) follows any point once touching, and sets touching again
 * when a point falls inside. b(x, y, pointer) ends touching and zeroes the knob point and
 * direction. dirX and dirY are the signs of how far the knob moved since the last update, not of
 * its offset from the centre.
 */
package gdxe.ui;

import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.d;
import com.badlogic.gdx.scenes.scene2d.actors.a_2;
import com.badlogic.gdx.scenes.scene2d.actors.b;

public class VirtualJoystick extends a_2 {
	
	private b stick;
	private Vector2 touchPoint = new Vector2();
	private Vector2 knobPoint = new Vector2();
	private Vector2 knobDelta = new Vector2();
	
	private float stickHalfWidth;
	private float stickHalfHeight;
	
	private float dirX = 0;
	private float dirY = 0;
	
	/**
	 * Starts true, so the stick is drawn before any input arrives.
	 */
	private boolean touching = true;
	
	public VirtualJoystick(String name, j base, j knob) {

        super(name, base);
		
		stick = new b("stick", knob);
		touchPoint.set(F, G);
		this.updateStick();
		// Computed after the first updateStick call, so that first placement uses zero offsets.
		stickHalfWidth = stick.J / 2.0f;
		stickHalfHeight = stick.K / 2.0f;
	}

    @Override
    protected final void a(e batch, float parentAlpha) {

        super.a(batch, parentAlpha);
        if (touching) {
            stick.a(batch, parentAlpha);
        }
    }

    @Override
    public final boolean a(float x, float y, int pointer) {
		
	    System.out.println("TOUCH DOWN PAD");
		// Strict comparison: with J of 50, an x of exactly 50 or -50 is rejected.
		if (Math.abs(x) < J && Math.abs(y) < K) {
			touching = true;
			touchPoint.set(x, y);
			this.updateStick();
            return true;
		}

        return false;
    }
		
	@Override
	public final boolean b(float x, float y, int pointer) {
		
		if (touching) {
			touching = false;
			knobPoint.set(0, 0);
			dirX = 0;
			dirY = 0;
            return true;
		}
        return false;
    }
	
	@Override
	public final boolean c(float x, float y, int pointer) {
		
		if (!touching && Math.abs(x) < J && Math.abs(y) < K) {
			touching = true;
		}
		if (touching) {
			touchPoint.set(x, y);
			this.updateStick();
		}
		// Returns true on every call, even when not touching and outside the bounds.
		return true;
	}
	
	// clamps the knob to the pad bounds and places the stick image on it
	protected final void updateStick() {
		
		// Saves the previous knob point so the change can be measured after the new point is
		// computed.
		knobDelta.set(knobPoint);

		knobPoint.x = d.a(touchPoint.x, -J, J);
		knobPoint.y = d.a(touchPoint.y, -K, K);
		knobDelta.x = knobPoint.x - knobDelta.x;
		knobDelta.y = knobPoint.y - knobDelta.y;
		
		// A knob x moving from 10 to 25 gives a change of 15 and dirX 1. Moving back to 10 gives
		// -1, and no change gives 0.
		dirX = Math.signum(knobDelta.x);
		dirY = Math.signum(knobDelta.y);
		// Offsets by half of stick.J and stick.K so the image sits centred on the knob point.
		stick.F	= F + knobPoint.x - stickHalfWidth;
		stick.G = G + knobPoint.y - stickHalfHeight;
	}

}
