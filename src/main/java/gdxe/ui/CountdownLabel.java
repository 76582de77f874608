/*
 * Counts down from a start value and shows the current number as the label text. It steps once
 * each time updates add up to duration seconds. The per-frame update subtracts deltaTime only
 * while running is true, paused is false and aq.J.v() returns false. Each time the timer runs out,
 * finishListener fires and then tick runs. tick lowers remaining, restarts a fresh copy of
 * scaleAction and passes remaining/totalCount to O.a. It calls stop once the count is used up.
 * Nothing counts until start is called, and reset restores the count without starting it again.
 */
package gdxe.ui;

import com.badlogic.gdx.b.a_2;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.a.f;
import com.badlogic.gdx.scenes.scene2d.a.j;
import com.badlogic.gdx.scenes.scene2d.h;
import com.badlogic.gdx.utils.aq;
import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.TextLabel;

public class CountdownLabel extends TextLabel {

	private int remaining;
	private int totalCount;
	private float timeLeft;
	private float duration;
	private boolean running = false;
	private boolean paused = false;
	
	public a_2 tickListener;
	public ar finishListener;
	public ar startListener;
	public ar stopListener;
	
	public h scaleAction;
	private RunOnceAction countAction;

	public CountdownLabel(float x, float y, BitmapFont font, int startVal, float duration) {
		super("countdown-lbl", font, "1");
		// Stored one above startVal because start calls tick, which lowers the count before
		// showing it. With startVal 3 this holds 4, so start shows 3.
		this.remaining = startVal + 1;
		this.totalCount = startVal + 1;
		this.duration = duration;
		this.timeLeft = duration;
		a(Integer.toString(remaining));
		this.O.a(g.a);
		
		// reset the scale once, then shrink over one count interval
		countAction = new RunOnceAction(new ScaleResetCallback(this));
		this.scaleAction = j.a(
				countAction,
				f.a(0.001f, 0.001f, duration));
	}

	@Override
	public final void a(float deltaTime) {
		
		if (running && !paused && !aq.J.v()) {
			super.a(deltaTime);
			timeLeft -= deltaTime;
			if (timeLeft <= 0) {
				if (finishListener != null) {
					this.finishListener.a();
				}
				this.tick();
				// Sets the timer back to the full duration and drops any overshoot past zero, so a
				// long frame does not shorten the next step.
				timeLeft = duration;
			}
		}
	}

	public final void start() {
		
		running = true;
		paused = false;
		this.E = true;
		tick();
		if (startListener != null) {
			startListener.a();
		}
	}	
	
	public final void stop() {
		
		if (stopListener != null) {
			stopListener.a();
		}
		running = false;
		paused = false;
		this.E = false;
	}

	public final void tick() {
		
		if (l.J && tickListener != null) {
			tickListener.a();
		}
		remaining--;
		// Stops as soon as the decrement leaves remaining at zero or below, so 0 is never shown
		// and the last number shown is 1.
		if (remaining - 1 < 0) {
			this.stop();
		}
		else {
			this.a(Integer.toString(remaining));
			this.a(scaleAction.b());
			// With totalCount 4 and remaining 2, the middle two values passed are 0.5.
			this.O.a(1, (float) remaining / totalCount, (float) remaining / totalCount, 1.0f);
		}
	}

	public final void reset() {
		
		remaining = totalCount;
		running = false;
		timeLeft = duration;
	}
	
	public final boolean isRunning() {
		
		return running;
	}

}
