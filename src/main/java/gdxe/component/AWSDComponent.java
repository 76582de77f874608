/*
 * Keyboard control for a node, registered through l.b.c.a in init and inactive until
 * setActive(true). With a CharacterComponent on the node, keyDown starts turning, walking or
 * jumping and keyUp stops them, so motion continues between the two events. Without one, keyTyped
 * moves the node directly along x and z and marks its translation dirty. The two modes are
 * exclusive: keyTyped does nothing when a CharacterComponent exists.
 */
package gdxe.component;

import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.NodeComponent;
import com.badlogic.gdx.utils.l;

public class AWSDComponent extends NodeComponent implements com.badlogic.gdx.c {

	private Float speed = 100f;
	private CharacterComponent characterComp;
	private CollisionComponent colComp;
	@Override
	public void init() {
		l.b.c.a(this);
		colComp = parentNode.getController(CollisionComponent.class);
		characterComp = parentNode.getController(CharacterComponent.class);
		// Starting inactive makes every key handler return false until something activates the
		// component.
		setActive(false);
	}

	@Override
	public void controllerLogic(float delta) {
		
	}

	@Override
	public boolean keyDown(int keycode) {
		// While active this returns true for every key, mapped or not, so the event counts as
		// handled.
		if (!isActive) return false;
		if (characterComp!=null){
			if (keycode==29){ // A
				characterComp.turnLeft();
			} if (keycode==32){ // D
				characterComp.turnRight();
			} if (keycode==51){ // W
				characterComp.goForward();
			} if (keycode==62){ // SPACE
				characterComp.jump();
			} if (keycode==47){ // S
				characterComp.goBackward();
			}
			
		}
		return true;
	}

	@Override
	public boolean keyTyped(char character) {
		// Direct movement applies only when there is no CharacterComponent to drive.
		if (!isActive || characterComp!=null) return false;
		if (character=='a'){
			System.out.println("a");
			// Each typed character shifts the node by m.b.f() * speed; for example, if f() returns
			// 0.02 with speed 100, the node moves 2 units along x.
			parentNode.getPosition().x += m.b.f() * speed;
			// Setting translationDirty is what makes the changed position take effect; without it
			// the node's world translation stays stale.
			parentNode.translationDirty = true;
		} if (character=='d'){
			parentNode.getPosition().x -= m.b.f() * speed;
			parentNode.translationDirty = true;
		} if (character=='w'){
			parentNode.getPosition().z += m.b.f() * speed;
			parentNode.translationDirty = true;
		} if (character=='s'){
			parentNode.getPosition().z -= m.b.f() * speed;
			parentNode.translationDirty = true;
		}
		// Returns false even after moving.
		return false;
	}

	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		if (!isActive)  return false;
		// There is no SPACE case here because a jump ends through CharacterComponent's own jump
		// states, not on key release.
		if (characterComp!=null){
			if (keycode==29){ // A
				characterComp.turnStop();
			} if (keycode==32){ // D
				characterComp.turnStop();
			} if (keycode==51){ // W
				characterComp.goStop();
			} if (keycode==47){ // S
				characterComp.goStop();
			}
			
		}
		return true;
	}

	public Float getSpeed() {
		return speed;
	}

	public void setSpeed(Float speed) {
		this.speed = speed;
	}

	/**
	 * Delegates to the CollisionComponent found in init; does nothing if the node has none.
	 */
	public void updateBounding() {
		if (colComp!=null) colComp.updateBounding();
	}

}
