// Stand-in for animation.core: FinishCallback
package animation.core.callback;

import animation.core.Animation;

public interface FinishCallback {

	void onFinished(Animation animation);
}
