// Stand-in for the tween engine: TweenManager
package a.a;

import android.os.SystemClock;
import java.util.ArrayList;

public final class b_2 {

	private final ArrayList<d> tweens = new ArrayList<d>();
	private long lastUpdate;

	/** add: runs the group's tweens from now on; the group is left empty for reuse */
	public void a(f group) {
		if (tweens.isEmpty()) {
			lastUpdate = SystemClock.uptimeMillis();
		}
		tweens.addAll(group.tweens);
		group.tweens.clear();
	}

	/** update: moves every tween by the time since the last update and drops the finished ones */
	public void a() {
		long now = SystemClock.uptimeMillis();
		int millis = (int) (now - lastUpdate);
		lastUpdate = now;
		for (d tween : new ArrayList<d>(tweens)) {
			if (tween.update(millis)) {
				tweens.remove(tween);
			}
		}
	}
}
