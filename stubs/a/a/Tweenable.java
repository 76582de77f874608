// Stand-in for the tween engine: Tweenable, what a tween reads and moves, keyed by the tween type
package a.a;

public interface Tweenable {

	/** fills values with the current values of the given tween type */
	void getValues(int tweenType, float[] values);

	/** sets the values of the given tween type */
	void setValues(int tweenType, float[] values);
}
