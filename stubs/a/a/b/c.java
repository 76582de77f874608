// Stand-in for the tween engine: CompleteCallback
package a.a.b;

public interface c {

	/** onComplete */
	void a(a.a.d tween);
}
