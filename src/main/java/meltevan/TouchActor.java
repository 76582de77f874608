package meltevan;

/**
 * Passes touch events on to its superclass but never consumes them.
 */
public class TouchActor extends com.badlogic.gdx.scenes.scene2d.actors.a_2 {
	public TouchActor(final String name) {
		super(name);
	}
	public TouchActor(final String name,
			final com.badlogic.gdx.graphics.g2d.j keyLook) {
		super(name, keyLook);
	}
	public TouchActor(final String name,
			final com.badlogic.gdx.graphics.g2d.j keyLook,
			final com.badlogic.gdx.graphics.g2d.j mouseOverLook) {
		super(name, keyLook, mouseOverLook);
	}
	/**
	 * super still handles the touch-down. Returning false reports the event as unhandled.
	 */
	@Override
	public final boolean a(final float x, final float y, final int pointer) {
		super.a(x, y, pointer);
		return false; // Never catch a click!
	}
	@Override
	public final boolean b(final float x, final float y, final int pointer) {
		super.b(x, y, pointer);
		return false;
	}
	@Override
	public final boolean c(final float x, final float y,
			final int pointer) {
		super.c(x, y, pointer);
		return false; // Never catch anything
	}
}
