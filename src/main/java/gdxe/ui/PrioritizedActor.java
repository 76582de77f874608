/*
 * Actor that sorts by an integer priority, 10 by default, and can be switched off. When it is off,
 * calls to super's update are skipped and every touch handler returns false. While aq.J.v()
 * returns true, touchDown, touchDragged and touchUp are refused unless ignoresLock is set. Drags
 * are also refused whenever draggable is false.
 */
package gdxe.ui;

import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.utils.aq;

/**
 * Comparable by priority; updates and input can be switched off.
 *
 *
 */
public class PrioritizedActor extends d
	implements Comparable<PrioritizedActor> {

	private int priority = 10;
	private boolean enabled = true;
	private boolean ignoresLock = false;
	private boolean draggable = true;
	
	public PrioritizedActor(float parentWidth, float parentHeight, boolean percentage) {
		
		super(parentWidth, parentHeight, percentage);
	}
	
	public final int getPriority() {
		
		return priority;
	}
	
	@Override
	public final int compareTo(PrioritizedActor other) {
		
		// Lower priority sorts first: 3 compared with 10 gives -1, and equal priorities give 0.
		return this.priority < other.getPriority() ?  -1 : this.priority == other.getPriority() ? 0 : 1;
	}
	
	@Override
	public void a() {
		
		if (enabled) {
			super.a();
		}
		// Runs whether or not the actor is enabled, after the optional super.a call.
		this.b().O.a(1.0f, 1.0f, 1.0f, 1.0f);
	}
	
	@Override
    public void a(float deltaTime) {
    	
		if (enabled) {
			super.a(deltaTime);
		}
    }
	
	public final void setEnabled(boolean en) {
		
		enabled = en;
	}
	
	public final void setIgnoresLock(boolean ig) {
		
		ignoresLock = ig;
	}
	
	public final void setDraggable(boolean val) {
		
		draggable = val;
	}
	
	public final void setPriority(int pr) {
		
		this.priority = pr;
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		
		if (!enabled) {
			return false;
		}
		
		if (!aq.J.v() || ignoresLock) {
			return super.touchDown(x, y, pointer, button);
		}
		return false;
	}
	
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		
		if (!enabled) {
			return false;
		}
		
		// && binds tighter than ||, so this reads (aq.J.v() && !ignoresLock) || !draggable. A
		// false draggable blocks drags even when ignoresLock is set.
		if (aq.J.v() && !ignoresLock || !draggable) {
			return false;
		}
		return super.touchDragged(x, y, pointer);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		
		if (!enabled) {
			return false;
		}
		
		if (!aq.J.v() || ignoresLock) {
			return super.touchUp(x, y, pointer, button);
		}
		return false;
	}
	
}
