/*
 * Drives a node with three independent state machines, for movement, turning and jumping, and
 * controllerLogic updates the current state of each one every frame. The public methods only
 * switch states, and the states do the work: walking along the cached direction vector, yawing the
 * node, or running a jump under gravity whose landing height comes from a RayComponent. init must
 * run before controllerLogic or any movement method, because the machines and all states except
 * idle are created there. Changes to the move and turn machines are reported to updateMoveState.
 */
package gdxe.component;

import com.badlogic.gdx.m;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.NodeComponent;
import com.badlogic.gdx.utils.PhysicsNode;
import com.badlogic.gdx.utils.Statemachine;
import com.badlogic.gdx.utils.UpdateState;
import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.az;

public class CharacterComponent extends NodeComponent {

	/**
	 * All three machines share stateIdle as their rest state.
	 */
	public Statemachine<UpdateState> smMove;
	public Statemachine<UpdateState> smTurn;
	public Statemachine<UpdateState> smJump;
	
	public UpdateState stateIdle, stateMoveForward, stateMoveBackward, stateTurnLeft, stateTurnRight, stateJumpRising, stateJumpFalling;
	float walkSpeed = 1f;
	float rotSpeed = 1f;
	private float[] degs = new float[3];
	RayComponent rayComp;
	float verticalVelocity = 0;
	float initialJumpVel = 4;
	boolean onGround = false;
	Vector3 direction;
	public az<UpdateState> updateMoveState;
	boolean physicsCharacter = false;
	float physX, physY;

	/**
	 * Only stateIdle is created here; the other states are built by initStates during init.
	 */
	public CharacterComponent(){
		stateIdle = new UpdateState("IDLE");
	}
	
	@Override
	public void controllerLogic(float delta) {
		smMove.getCurrentState().update(delta);
		smTurn.getCurrentState().update(delta);
		smJump.getCurrentState().update(delta);
	}
	
	public void goBackward(){
		smMove.changeState(stateMoveBackward);
	}
	
	public void goForward(){
		smMove.changeState(stateMoveForward);
	}

	public void goStop() {
		smMove.changeState(stateIdle);
	}

	@Override
	public void init() {
		super.init();
		rayComp = parentNode.getController(RayComponent.class);
		// Initialisation continues after logging, but jump() then refuses to start a jump.
		if (rayComp==null) m.a.a("CharacterComponent","No RayComp! No Jumping!");
		// The first column of the world rotation is the movement axis; it is refreshed only in
		// rotateRelative.
		direction = parentNode.getWorldRotation().getRotationColumn(0);
		initStates();
		// Each move or turn change is passed to updateMoveState through a.(newState) and a();
		// smJump has no such callback.
		smMove = new Statemachine<UpdateState>(stateIdle) {
			@Override
			public void onChange(UpdateState newState) {
				super.onChange(newState);
				if (updateMoveState!=null){
					updateMoveState.a(newState);
					updateMoveState.a();
				}
			}
		};
		smJump = new Statemachine<UpdateState>(stateIdle);
		smTurn = new Statemachine<UpdateState>(stateIdle) {
			@Override
			public void onChange(UpdateState newState) {
				super.onChange(newState);
				if (updateMoveState!=null){
					updateMoveState.a(newState);
					updateMoveState.a();
				}
			}
		};
		// On a physics node, falling and turning write physY and physX instead of moving the node
		// directly.
		if (parentNode instanceof PhysicsNode) physicsCharacter = true;
	}
	
	public void initStates() {
		stateJumpRising = new UpdateState("jump-rising"){
			@Override
			public void onEnter() {
				// Starting at 4 with gravity 9.81, the velocity drops below zero after about 0.41
				// s, at a peak roughly 0.82 units above the start.
				verticalVelocity = initialJumpVel;
				onGround = false;
				// The ray only measures in flight, so RayComponent does not snap the node back to
				// the ground mid-jump.
				rayComp.setMode(RayComponent.MODE_JUST_MEASURE);
				if (onJumpStartHook !=null) onJumpStartHook.a();
			}
			
			@Override
			public void update(float delta) {
				
				//do jump
				parentNode.getPosition().y += verticalVelocity * delta;
				parentNode.updateWorldTranslation();
				
				//apply gravity
				verticalVelocity -= 9.81f * delta;
				
				//if the jump is over
				if (verticalVelocity<0){
					// Once velocity turns negative, the falling state takes over and checks for
					// landing.
					smJump.changeState(stateJumpFalling);
				}
				
			}
		};
		
		stateJumpFalling = new UpdateState("jump-falling"){
			
			@Override
			public void onEnter() {
				onGround = false;
				rayComp.setMode(RayComponent.MODE_JUST_MEASURE);
			}
			
			@Override
			public void onExit() {
				// Landing restores ground snapping and places the node exactly at the last ray hit
				// height before firing the end hook.
				onGround = true;
				rayComp.setMode(RayComponent.MODE_SET_TO_GROUND);
				parentNode.getPosition().y = rayComp.getIntersectionResult().y;
				parentNode.updateWorldTranslation();
				if (onJumpEndHook != null) onJumpEndHook.a();
			}
			
			@Override
			public void update(float delta) {
				
				//do jump
				if (!physicsCharacter) parentNode.getPosition().y += verticalVelocity * delta;
				else {
					physY = verticalVelocity *delta;
				}
				parentNode.updateWorldTranslation();
				
				//apply gravity
				verticalVelocity -= 9.81f * delta;
				
				//if the jump is over

				if (parentNode.getWorldPosition().y - rayComp.getIntersectionResult().y<=0){
					smJump.changeState(stateIdle);
				}
				
			}
		};
		stateMoveForward = new UpdateState("move-forward"){
			@Override
			public void update(float delta) {
				// Forward is the negated direction: with direction (1,0,0), delta 0.5 and
				// walkSpeed 1, x decreases by 0.5.
				parentNode.getPosition().x += direction.x * -delta * walkSpeed;
				parentNode.getPosition().z += direction.z * -delta * walkSpeed;
				parentNode.updateWorldTranslation();
			}
		};
		stateMoveBackward = new UpdateState("move-backward"){
			@Override
			public void update(float delta) {
				parentNode.getPosition().x += direction.x * delta * walkSpeed;
				parentNode.getPosition().z += direction.z * delta * walkSpeed;
				parentNode.updateWorldTranslation();
			}
		};
		stateTurnLeft = new UpdateState("turn-left"){
			@Override
			public void update(float delta) {
				
				if (!physicsCharacter){
					// Left turns pass a positive angle and right turns a negative one.
					rotateRelative(rotSpeed * delta);
				} else {
					physX = direction.x * delta * walkSpeed;
				}
			}
		};
		stateTurnRight = new UpdateState("turn-left"){
			@Override
			public void update(float delta) {
				if (!physicsCharacter){
					rotateRelative(-delta * rotSpeed);
				} else {
					physX = -direction.x * delta * walkSpeed;
				}
			}
		};
	}
	
	public ar onJumpStartHook = null;
	public ar onJumpEndHook = null;
	
	public void jump() {
		if (rayComp==null) return;
		// A jump starts only from idle, so pressing jump again in the air does nothing.
		if (smJump.getCurrentState()==stateIdle) smJump.changeState(stateJumpRising);
	}
	
	/**
	 * The angle is scaled by rotSpeed again here, so a turn state yaws by rotSpeed squared times
	 * delta; with rotSpeed 1 and delta 0.016 the second Euler angle grows by 0.016. Returns the
	 * new angle.
	 */
	public float rotateRelative(float angle){
		degs = parentNode.getRotation().toAngles(degs);
		degs[1] += rotSpeed * angle;
		parentNode.getRotation().fromAngles(degs);
		parentNode.updateWorldRotation();
		// Recomputing direction keeps walking aligned with the new heading.
		direction = parentNode.getWorldRotation().getRotationColumn(0);
		return degs[1];
	}

	public void turnLeft() {
		smTurn.changeState(stateTurnLeft);
	}
	
	public void turnRight() {
		smTurn.changeState(stateTurnRight);
	}
	
	public void turnStop() {
		smTurn.changeState(stateIdle);
	}

	
	
}
