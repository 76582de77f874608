/*
 * Player node built on a physics body, with head and torso fixtures, a jump and fall state
 * machine, and a choice of walk, run or idle. afterInit builds the fixtures, the mass, the facing
 * and an arrow controller. init creates the states and starts in falling, and it must run before
 * update, which reaches everything through playerNode. Each update first runs the current special
 * state, which changes verticalVelocity, then derives horizontal speed from tmpVec2.x and writes
 * both through setLinearVelocity.
 */
package gdxe.component;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.h;
import com.badlogic.gdx.utils.Controller;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.PhysicsNode;
import com.badlogic.gdx.utils.Statemachine;
import com.badlogic.gdx.utils.UpdateState;
import com.badlogic.gdx.utils.aq;

import java.util.ArrayList;

public class StandardPlayerNode extends PhysicsNode 
{
	/**
	 * Horizontal speed at or above which update picks running instead of walking.
	 */
	public static final float RUN_VALUE = 6.0f;
	public static final float JUMP_VALUE = 5.0f;
	/**
	 * Upward speed at the start of a jump; losing 9.81 per second, it climbs for about 1.53
	 * seconds.
	 */
	public static final float JUMP_POWER = 15.0f;
	
	public UpdateState stateWalking;
	public UpdateState stateIdle;
	public UpdateState stateRunning;
	public UpdateState stateJumping;
	public UpdateState stateFalling;
	/**
	 * Entered on landing so that the fall state's exit runs and restores jumping.
	 */
	public UpdateState stateNothing = new UpdateState("SpecialNothing");
	private Node characterModel;
	
	/**
	 * Multiplier on horizontal velocity in setLinearVelocity: 0.5 while jumping, 1.0 otherwise.
	 */
	public float leftRightFactor = 1.0f;
	public boolean jumpAllowed = true;
	
	/**
	 * Owned by the jump and fall states; when non-zero, update uses it in place of the body's own
	 * y velocity.
	 */
	public float verticalVelocity = 0.0f;
	public float verticalPos = 0.0f;
	
	private Node savePoint;
	/**
	 * Set to this in init; update reads every field through it, so it must be set first.
	 */
	public StandardPlayerNode playerNode;
	
	public Statemachine<UpdateState> moveStatemachine = new Statemachine<UpdateState>();
	public Statemachine<UpdateState> specialStatemachine = new Statemachine<UpdateState>();

	public static enum Pickups { water };
	private ArrayList<Pickups> inventory = new ArrayList<Pickups>();
	
	private Fixture fixHead;
	private Fixture fixBody;
	private Fixture fixFeet;
	private Controller arrowController;
	
	Node arrow;

	/**
	 * Adds a head circle above a box torso, both sized from the node's x scale, and keeps the
	 * fixtures so collision callbacks can tell which part touched. With scale 0.5 the head is
	 * placed at height 2 and the box at height 1.
	 */
	public void addShapeCircles() 
	{
		CircleShape headShape = new CircleShape();
		headShape.a(new Vector2(0, getScale().x * 4.0f));
		headShape.a(getScale().x);

		h headFixtureDef = new h();
		headFixtureDef.a = headShape;
		headFixtureDef.d = 1;
		headFixtureDef.b = 1;
		headFixtureDef.c = 0;

		fixHead = getBody().a(headFixtureDef);
		fixHead.a("head");

		headShape.c();

		PolygonShape boxShape = new PolygonShape();
		boxShape.a(getScale().x, getScale().x * 2, new Vector2(0, getScale().x * 2), 0f);

		h bodyFixtureDef = new h();
		bodyFixtureDef.a = boxShape;
		bodyFixtureDef.d = 1;
		bodyFixtureDef.b = 1;
		bodyFixtureDef.c = 0;

		fixBody = getBody().a(bodyFixtureDef);
		fixBody.a("body");

		boxShape.c();
	}
	
	public StandardPlayerNode()
	{
	}

	@Override
	public void afterInit()
	{
		super.afterInit();
		aq.J.c(true);

		// Only a lone child becomes the character model; with none or several, characterModel
		// stays null and the facing methods do nothing.
		if(children != null && children.size() == 1)
		{
			characterModel = children.get(0);
		}
		else if(children == null)
		{
			System.out.println("STANDARD PHYS PLAYER! NO CHILDREN!!");
		}
		else 
			System.out.println("TOO MANY CHILDREN FOR PHY PLAYER:" + children.size());
				
		
		addShapeCircles();
		
		// Reads the body's mass data, sets one field to 20 and writes it back, after the fixtures
		// exist.
		com.badlogic.gdx.physics.box2d.e massData = getBody().e();
		massData.a = 20.0f;
		getBody().a(massData);
		
		setLookRight();
		
		arrow = descendentMatch("arrow");
		
		// Points the optional arrow child by the sign of the body's x velocity and stretches it by
		// 0.4 times that speed. For example, x velocity -5 gives y scale 2, and zero speed sets it
		// to 0.1.
		arrowController = new Controller()
		{
			private Vector3 tmpDir = new Vector3(0,0,0);
			@Override
			public void controllerLogic(float delta)
			{
				Vector2 lin = getBody().d();
				tmpDir.set(lin.x,lin.y,0).nor();
				if(lin.x < 0)
				{
					if(arrow != null)
					{
						arrow.getRotation().lookAt(new Vector3(0,0,1), new Vector3(-1,0,0));
						arrow.getScale().y = -lin.x * 0.4f;
						arrow.updateWorldVectors(false);
					}
				}
				else if(lin.x > 0)
				{
					if(arrow != null)
					{
						arrow.getRotation().lookAt(new Vector3(0,0,-1), new Vector3(1,0,0));
						arrow.getScale().y = lin.x * 0.4f;
					}
				}
				else
				{					
					if(arrow != null)
					{
						arrow.getRotation().lookAt(new Vector3(1,0,0), new Vector3(0,1,0));
						arrow.getScale().y = 0.1f;
					}
				}
			}
		};
		
		addController(arrowController);
		arrowController.setActive(true);
	}

	@Override
	public void init()
	{
		playerNode = this;
		super.init();

		// Halves horizontal control, sets vertical speed to JUMP_POWER and blocks further jumps
		// until the fall state exits.
		stateJumping = new UpdateState("jumping")
		{
			private float timer = 0.0f;

			@Override
			public void onEnter()
			{
				super.onEnter();
				leftRightFactor = 0.5f;

				verticalVelocity = JUMP_POWER;

				jumpAllowed = false;
			}

			@Override
			public void update(float delta)
			{
				super.update(delta);
				// Decays by gravity; with delta 0.5 the speed drops from 15 to about 10.1, and at
				// zero or below the node switches to falling.
				verticalVelocity -= 9.81f * delta;
				if (verticalVelocity <= 0.0f)
				{
					specialStatemachine.changeState(stateFalling);
				}
			}
		};

		// Clears any upward speed on entry and speeds up downward at 12.81 per second. On exit it
		// zeroes the speed and restores jumping and full horizontal control.
		stateFalling = new UpdateState("falling")
		{
			@Override
			public void onEnter()
			{
				super.onEnter();
				if (verticalVelocity > 0.0f)
					verticalVelocity = 0.0f;
			}

			@Override
			public void onExit()
			{
				super.onExit();
				verticalVelocity = 0.0f;

				jumpAllowed = true;
				leftRightFactor = 1.0f;
			}

			@Override
			public void update(float delta)
			{
				// Grows downward until a state change ends the fall; after one second it is
				// -12.81.
				verticalVelocity -= (9.81f + 3.0f) * delta;
			}
		};

		// Starting in falling makes vertical speed build until onGround is called.
		specialStatemachine.changeState(stateFalling);

		stateWalking = new UpdateState("walking")
		{
			@Override
			public void onEnter()
			{
				super.onEnter();
			}
		};

		stateIdle = new UpdateState("idle")
		{
			@Override
			public void onEnter()
			{
				super.onEnter();
			}
		};

		stateRunning = new UpdateState("running")
		{
			@Override
			public void onEnter()
			{
				super.onEnter();
			}
		};
	}

	/**
	 * Works only while jumpAllowed is true; the jump state clears it and the fall state's exit
	 * sets it again.
	 */
	public void jump(float delta)
	{
		if (jumpAllowed)
			specialStatemachine.changeState(stateJumping);
	}	

	@Override
	public void onCollisionEnd(Fixture fixA, Fixture fixB, Object other)
	{
		super.onCollisionEnd(fixA, fixB, other);

		// Throws ClassCastException unless other is a PhysicsNode. A max Y velocity of -1 leaves
		// the player's own value as it is.
		PhysicsNode oth = (PhysicsNode) other;
		float vel = oth.getMaxYVel();
		if(vel != -1)
			setMaxYVel(vel);
	}

	@Override
	public void onCollisionStart(Fixture fixA, Fixture fixB, Object other)
	{
		super.onCollisionStart(fixA, fixB, other);

		PhysicsNode oth = (PhysicsNode) other;
		
		String idd = oth.tag;
		
		// A head hit during the jump cuts the climb short by switching to falling; fixtures for
		// which fixB.c() holds are ignored.
		if (fixA == fixHead && !(fixB.c()))
		{
			System.out.println("FIXHEAD!!");
			if (specialStatemachine.getCurrentState() == stateJumping)
				specialStatemachine.changeState(stateFalling);
		}
	}
	
	/**
	 * Landing callback; leaving the fall state through stateNothing runs its exit, which restores
	 * jumping and horizontal control.
	 */
	public void onGround()
	{
		verticalVelocity = 0;
		if (specialStatemachine.getCurrentState() == stateFalling)
			specialStatemachine.changeState(stateNothing);
	}
	
	
	@Override
	public void setLinearVelocity(Vector2 v)
	{
		// Scales the given vector in place, so when update passes tmpVec2 the reduced x carries
		// into the next frame. For example, x 4 during a jump becomes 2.
		v.x *= leftRightFactor;
		super.setLinearVelocity(v);
	}
	
	public void onSavepoint(PhysicsNode point)
	{
		savePoint = point; 
	}
	
	public void setLookRight()
	{
		if(characterModel != null)
			characterModel.getRotation().setEulerAngles(-90, -90, 0);
	}

	public void setLookLeft()
	{
		if(characterModel != null)
			characterModel.getRotation().setEulerAngles(90, -90, 0);
	}
	
	public Vector2 tmpVec2 = new Vector2();
	@Override
	public void update(float delta)
	{
		super.update(delta);

		if(specialStatemachine.getCurrentState() != null)
			specialStatemachine.getCurrentState().update(delta);
		tmpVec2.y = playerNode.getBody().d().y; //Set back the y linear velocity

		// While walking, x becomes 0.8x + 1 each frame, so 2 becomes 2.6 and values settle toward
		// 5, below RUN_VALUE. From 6 up, x instead grows by 1 per frame.
		if (tmpVec2.x > 0)
		{
			playerNode.setLookLeft();

			if (Math.abs(tmpVec2.x) < RUN_VALUE)
			{
				playerNode.moveStatemachine.changeState(playerNode.stateWalking);
				tmpVec2.x = tmpVec2.x * 0.8f + 1.0f;
			}
			else
			{
				playerNode.moveStatemachine.changeState(playerNode.stateRunning);
				tmpVec2.x += 1.0f;
			}
		}
		else if (tmpVec2.x < 0)
		{
			playerNode.setLookRight();
			playerNode.moveStatemachine.changeState(playerNode.stateWalking);
			if (Math.abs(tmpVec2.x) < RUN_VALUE)
			{
				playerNode.moveStatemachine.changeState(playerNode.stateWalking);
				tmpVec2.x = tmpVec2.x * 0.8f + -1.0f;
			}
			else
			{
				playerNode.moveStatemachine.changeState(playerNode.stateRunning);
				tmpVec2.x += -1.0f;
			}
		}
		else
			playerNode.moveStatemachine.changeState(playerNode.stateIdle);

		// At zero, as after landing, the body's own y velocity is kept.
		if (playerNode.verticalVelocity != 0) tmpVec2.y = playerNode.verticalVelocity;
		playerNode.setLinearVelocity(tmpVec2);
	}

}
