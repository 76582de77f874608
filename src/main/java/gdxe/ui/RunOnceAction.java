/*
 * Pairs a callback with a done flag: b(float) calls the callback at most once per instance, and c
 * reports true after that. b() returns a new instance that has not run yet but holds the same
 * callback, so each copy fires once again.
 */
package gdxe.ui;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;
import com.badlogic.gdx.utils.ar;

/**
 * Action that runs its callback on the first update and is then done.
 */
public class RunOnceAction extends h {

	private ar callback;
	private boolean done = false;
	
	public RunOnceAction(ar callback) {
		
		this.callback = callback;
	}

	@Override
	public final void b(float delta) {
		
		if (!done) {
			if (callback != null) {
				callback.a();
			}
			done = true;
			
		}
	}
	
	@Override
	public final h b() {
		
		return new RunOnceAction(callback);
	}
	
	@Override
	public final void a(f event) {
		
	}
	
	@Override
	public final void a() {
		
	}

	@Override
	public final boolean c() {

		return done;
	}

}
