package com.badlogic.gdx.utils;

import java.io.Serializable;

public class Statemachine<T extends State> implements Serializable {
	static final long serialVersionUID = 1L;

	T currentState = null;
	final ObjectMap<String, T> stateMap = new ObjectMap<String, T>();

	public Statemachine()
	{ }

	/**
	 * Calls onEnter on the start state but not onChange.
	 */
	public Statemachine(final T startState) {
		currentState = startState;
		startState.onEnter();
	}

	/** add a state to the manager's pool of available states */
	public void addState(final T state) {
		stateMap.put(state.getName(), state);
	}

	/** switch to given state instance */
	public void changeState(final T state) {
		changeState(state, false);
	}

	/** switch to given state instance */
	public void changeState(final T newState, final boolean stateOverride) {

		// Re-entering the current instance happens only with stateOverride, and then it gets
		// onExit followed by onEnter.
		if (stateOverride || newState != currentState) {

			if (currentState != null)
				currentState.onExit();

			currentState = newState;
			currentState.onEnter();

			onChange(newState);
		}

	}

	/** switch to state instance with given name (fetches instance from added states) */
	public void changeState(final String sName) {
		// The state must have been added via addState under its getName, otherwise this throws.
		if (stateMap.get(sName) == null)
			throw new IllegalArgumentException("No state " + sName);
		changeState(stateMap.get(sName));
	}

	/** retrieve current state instance */
	public T getCurrentState() {
		return currentState;
	}

	/** user hook, executed after a state change was executed */
	public void onChange(T newState) {};

}
