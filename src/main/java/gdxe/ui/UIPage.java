/*
 * Base for pages that slide sideways between three positions, driven by a state machine. Each
 * state's onEnter starts a 0.5-second move at height pageY. VisibleState moves to l.n / 2,
 * BackState to l.n + J and NewPageState to -J. show and goBack switch states, and isShowing checks
 * for the visible state. Subclasses add their content in build.
 */
package gdxe.ui;

import com.badlogic.gdx.scenes.scene2d.a.e;
import com.badlogic.gdx.scenes.scene2d.actors.LinearGroup;
import com.badlogic.gdx.utils.State;
import com.badlogic.gdx.utils.Statemachine;
import com.badlogic.gdx.utils.l;

/**
 * Page of UI.
 *
 *
 */
public abstract class UIPage extends LinearGroup {
	
	public float pageY = l.q;
	
	private State visibleState;
	private State backState;
	private State newPageState;
	private Statemachine<State> stateMachine;

	public UIPage(String name) {
		
		super(name, l.n, l.o, LinearGroupLayout.Vertical);
		
		this.visibleState = new VisibleState(this, "page " + name + " visible-state");
		this.backState = new BackState(this, "page " + name + " back-state");
		this.newPageState = new NewPageState(this, "page " + name + " newpage-state");
		
		// start off-screen to the right
		this.F = l.n + J;
		this.G = pageY;
				
		// The first state is backState, which matches the starting position set just above.
		stateMachine = new Statemachine<State>(backState);
		
		// Called from the constructor, so when a subclass's build runs, that subclass's field
		// initialisers have not run yet.
		build();
	}
	
	public abstract void build();
	
	protected final void slideToCenter() {
		
		a(e.a(l.n / 2, pageY, 0.5f));
	}
	
	protected final void slideOutLeft() {
		
		a(e.a(-J, pageY, 0.5f));
	}
	
	protected final void slideOutRight() {
		
		a(e.a(l.n + J, pageY, 0.5f));
	}
	
	public final void goBack() {
		
		stateMachine.changeState(backState);
	}

	public final void show() {
		stateMachine.changeState(visibleState);
	}

	public final boolean isShowing() {
		return stateMachine.getCurrentState() == visibleState;
	}
	
}
