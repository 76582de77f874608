// Stand-in for animation.core: Animation, what a FinishCallback is told has finished
package animation.core;

public class Animation {
}
