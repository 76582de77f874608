// Stand-in for the tween engine: TweenGroup
package a.a;

import java.util.ArrayList;
import java.util.Collections;

public final class f {

	/** the packed tweens; the manager takes them over when the group is added */
	final ArrayList<d> tweens = new ArrayList<d>();

	/** pack */
	public f a(d... tweens) {
		Collections.addAll(this.tweens, tweens);
		return this;
	}

	/** sequence: each tween starts (after its own delay) when the one before it ends */
	public f a() {
		int end = 0;
		for (d tween : tweens) {
			tween.delay += end;
			end = tween.delay + tween.duration;
		}
		return this;
	}
}
