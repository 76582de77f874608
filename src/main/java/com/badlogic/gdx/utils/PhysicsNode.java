package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Physics-Node
 * 
 * The parent for all nodes belonging to the physics-engine. Allows
 * attaching collision listeners.
 * 
 */
public class PhysicsNode extends Node {
	public static final String PHYSICSACTIVE = "active";
	public static final String PHYSICSBOUNCE = "bounce";

	public static final String PHYSICSDENSITY = "density";
	public static final String PHYSICSFRICTION = "friction";
	/**
	 * Static constant indicating the identifier for the mass characteristic in
	 * the node's userdata.
	 */
	public static final String PHYSICSMASS = "Physics.Mass";
	public static final String PHYSICSMAXYVEL = "max_y_vel";
	public static final String PHYSICSOVERRIDERADIUS = "pradius";
	public static final String PHYSICSROTATE = "rotate";
	/**
	 * Static constant indicating the identifier for the shape characteristic in
	 * the node's userdata.
	 */
	public static final String PHYSICSSHAPE = "Physics.BodyShape";
	/**
	 * Static constant indicating the identifier for the type/category
	 * characteristic in the node's userdata.
	 */
	public static final String PHYSICSTYPE = "Physics.BodyType";

	protected static final float MAX_LIN_X = 10;
	protected static final float MAX_LIN_Y = 12;
	/**
	 * Userdata key for the 16 bit collision category.
	 */
	public final static String PHYSICS_FILTER_CATERGORY = "f_cat";

	/**
	 * if both bodies have the same the same group 'index' and this index is >0
	 * than they will always collide if the index<0 they will never collide!
	 */
	public final static String PHYSICS_FILTER_GROUPINDEX = "f_gid";
	/**
	 * The mask-filter uses bits to define a certain bitflag which defines if
	 * two objects can collide. It uses the AND-operation to determine if the
	 * mask and the category have one bitflag in common.
	 */
	public final static String PHYSICS_FILTER_MASK = "f_mask";
	Body body;
	protected Fixture bodyFixture;
	protected ArrayList<ContactListener> contactListeners;
	protected float density = 0.8f;

	protected float bounce = 0.1f;
	protected float friction = 0.6f;
	/**
	 * ~0 sets all 16 bits, which as a short is -1; setFilters treats -1 as "no category given".
	 */
	protected short filterMask = ~0;
	protected short filterCategory = ~0;
	protected short filterGroup = 0;
	/**
	 * The default value of this variable will be -1. If it is smaller than 0
	 * this indicates that there was no value set. If it is set by the constant
	 * {@link #PHYSICSOVERRIDERADIUS}, it has been set to that value.
	 */
	private float overriderRadius = -1;
	public boolean phyActive;
	protected float maxYVel = MAX_LIN_Y;
	protected Controller rigidPositionUpdater;
	/** the zero vector: no velocity, the body's own center */
	protected Vector2 nullVec2 = new Vector2();

	/**
	 * Standard-Konstruktor
	 */
	public PhysicsNode() {
		this("");
	}

	/**
	 * Konstruktor, der einen Namen für die Identifizierung mitbekommt.
	 */
	public PhysicsNode(String name) {
		super(name);
	}

	public void addContactListener(ContactListener contactListener) {
		if (contactListeners == null) {
			contactListeners = new ArrayList<ContactListener>();
		}

		contactListeners.add(contactListener);

	}

	@Override
	public void afterInit() {
		super.afterInit();
		System.out.println("PhysicsNode:" + getName());

		BodyDef bodyDef = new BodyDef();
		/*
		 * Attempt to read an overriding radius for circle bodies.
		 */
		try {
			// Each userdata value is optional. A missing key or non-numeric text throws
			// (parseFloat on null included), and the exception is swallowed so the field keeps its
			// default.
			overriderRadius = Float.parseFloat((String) getUserdata(PHYSICSOVERRIDERADIUS));
		} catch (Exception e) {
		}

		try {
			density = Float.parseFloat((String) getUserdata(PHYSICSDENSITY));
		} catch (Exception e) {
		}

		try {
			maxYVel = Float.parseFloat((String) getUserdata(PHYSICSMAXYVEL));
		} catch (Exception e) {
		}

		try {
			friction = Float.parseFloat((String) getUserdata(PHYSICSFRICTION));
		} catch (Exception e) {
		}

		try {
			bounce = Float.parseFloat((String) getUserdata(PHYSICSBOUNCE));
		} catch (Exception e) {
		}

		try {
			String mask = (String) getUserdata(PHYSICS_FILTER_CATERGORY);
			// Values outside -32768..32767 or non-integer text throw here and keep the default
			// category.
			filterCategory = new Short(mask).shortValue();
		} catch (Exception e) {
		}

		try {
			filterMask = Short.parseShort((String) getUserdata(PHYSICS_FILTER_MASK));
		} catch (Exception e) {
		}

		try {
			filterGroup = Short.parseShort((String) getUserdata(PHYSICS_FILTER_GROUPINDEX));
		} catch (Exception e) {
		}

		/** read the rotate flag, defaults to true */
		boolean isAllowSleep = true;
		try {
			// A missing or non-string value keeps the default true; any text other than "true"
			// yields false.
			isAllowSleep = ((String) getUserdata(PHYSICSROTATE)).equalsIgnoreCase("true");
		} catch (Exception e) {

		}

		/** verify if active */
		try {
			// phyActive stays false unless the userdata says "true", which freezes the rigid
			// updater below.
			phyActive = ((String) getUserdata(PHYSICSACTIVE)).equalsIgnoreCase("true");
		} catch (Exception e) {

		}
		bodyDef.j = isAllowSleep;
		bodyDef.position.set(getPosition().x, getPosition().y);

		// PHYSICSTYPE must be set; a null value throws on the equalsIgnoreCase below. Unknown
		// types leave the BodyDef type unchanged.
		String bodyType = (String) getUserdata(PHYSICSTYPE);

		// A sensor is a static body; its fixtures get isSensor in each shape branch.
		if (bodyType.equalsIgnoreCase("sensor")) {
			bodyDef.type = BodyDef.BodyType.StaticBody;
		} else if (bodyType.equalsIgnoreCase("static")) {
			bodyDef.type = BodyDef.BodyType.StaticBody;
			
			// Static bodies start asleep.
			bodyDef.awake = false;
		} else if (bodyType.equalsIgnoreCase("rigid")) {
			bodyDef.type = BodyDef.BodyType.DynamicBody;

			// Runs every tick for rigid bodies: it copies the body pose into the node and clamps
			// the velocity.
			addController(rigidPositionUpdater = new Controller() {
				@Override
				public void controllerLogic(float tpf) {

					if (!phyActive) {
						MassData massData = body.getMassData();
						massData.a = 0;
						body.a(false);
						body.setMassData(massData);
					} else {
						Vector3 position = getPosition();
						position.x = body.getPosition().x;
						position.y = body.getPosition().y;
						setPosition(position);
						getRotation().fromAngleAxis(body.getAngle(),
								new Vector3(0, 0, 1f));
						Vector2 linVel = body.getLinearVelocity();
						// Only upward y speed is capped; falling speed is unbounded. x is clamped
						// to ±10 in both directions.
						if (linVel.y > maxYVel) {
							linVel.y = maxYVel;
						}
						if (linVel.x > MAX_LIN_X) {
							linVel.x = MAX_LIN_X;
						}
						if (linVel.x < -MAX_LIN_X) {
							linVel.x = -MAX_LIN_X;
						}
						body.setLinearVelocity(linVel);
					}
				}
			});
		}

		// PHYSICSSHAPE must be set as well; other shape names create a body without fixtures.
		String shapeType = (String) getUserdata(PHYSICSSHAPE);

		body = aq.P.createBody(bodyDef);

		if (shapeType.equalsIgnoreCase("convexmesh")) {
			@SuppressWarnings("unchecked")
			ArrayList<Mesh> geometries = getGeometries(true);

			PolygonShape contourShape;

			ArrayList<Vector2> allPoints = new ArrayList<Vector2>();

			for (Mesh mesh : geometries) {
				FloatBuffer vbbuff = mesh.getVerticesBuffer();
				// Each vertex is 12 floats long and its first three are x, y, z. A limit of 36
				// visits vertices 0, 1 and 2.
				for (int i = 0; i * 12 < vbbuff.limit(); i++) {
					float x, y, z;
					x = vbbuff.get(i * 12);
					y = vbbuff.get(i * 12 + 1);
					z = vbbuff.get(i * 12 + 2);

					// Only vertices with z in [-0.5, 0.5) form the 2D contour.
					if (Math.round(z) == 0) {
						allPoints.add(new Vector2(x, y));
						System.out.println(i + ": " + x + "," + y + "," + z);
					}
				}

			}

			/*
			 * The 2D surface is not exported in one order. Therefore we have to
			 * sort it in x order at first.
			 */
			Collections.sort(allPoints, new ContourPointComparator(this));

			ArrayList<Vector2> cleanedPoints = new ArrayList<Vector2>();

			Vector2 lastVec = null;
			/*
			 * Remove all those points from the list that have the same x Value
			 * than the last one. We only have one point per x value. Exactly
			 * one!
			 */
			for (Vector2 vector2 : allPoints) {
				// This compares only with the previous kept point, so it relies on the sort; the
				// first point for each x wins.
				if (lastVec != null) {
					if (vector2.x == lastVec.x) {
						continue;
					}

				}
				cleanedPoints.add(vector2);
				lastVec = vector2;
			}

			// Needs at least one contour point, otherwise get(0) throws. With a single point no
			// fixture is created.
			lastVec = cleanedPoints.get(0);
			cleanedPoints.remove(0);

			/*
			 * One thin quad fixture per segment between two neighbouring
			 * contour points.
			 */
			for (Vector2 vector2 : cleanedPoints) {
				contourShape = new PolygonShape();

				// A quad hanging 0.1 below the segment. Points (0,1) and (2,1.5) give (0,0.9),
				// (2,1.4), (2,1.5), (0,1). cpy keeps the contour points unchanged for the next
				// segment.
				contourShape.set(new Vector2[] {
						lastVec.cpy().add(0, -(0.1f)), vector2.cpy().add(0, -0.1f),vector2,lastVec });
				FixtureDef shapeDef = new FixtureDef();
				if (bodyType.equalsIgnoreCase("sensor")) {
					shapeDef.isSensor = true;
				}
				shapeDef.shape = contourShape;
				shapeDef.density = density;
				shapeDef.friction = friction;
				shapeDef.restitution = bounce;
				setFilters(shapeDef);

				// bodyFixture ends up holding only the last segment's fixture.
				bodyFixture = body.createFixture(shapeDef);
				// The fixture keeps its own copy of the shape, so the native shape can be freed
				// right after createFixture.
				contourShape.dispose();
				lastVec = vector2;
			}

		} else if (shapeType.equalsIgnoreCase("box")) {
			// The body created above is replaced by a fresh one built from the same bodyDef.
			aq.P.destroyBody(body);
			body = aq.P.createBody(bodyDef);
			PolygonShape shape = new PolygonShape();
			// setAsBox takes half extents, so the box is 2*scale.x wide and 2*scale.y high.
			shape.setAsBox(getScale().x, getScale().y, new Vector2(0, 0), 0);
			FixtureDef shapeDef = new FixtureDef();
			if (bodyType.equalsIgnoreCase("sensor")) {
				shapeDef.isSensor = true;
			}
			shapeDef.shape = shape;
			shapeDef.density = density;
			shapeDef.friction = friction;
			shapeDef.restitution = bounce;
			setFilters(shapeDef);
			bodyFixture = body.createFixture(shapeDef);

			shape.dispose();
		} else if (shapeType.equalsIgnoreCase("sphere")) {
			aq.P.destroyBody(body);
			body = aq.P.createBody(bodyDef);

			CircleShape shape = new CircleShape();

			// -1 means no override was read; in that case the radius is scale.x.
			float lessRadiusMoreSpeedHack = overriderRadius != -1 ? overriderRadius
					: getScale().x;

			shape.setRadius(lessRadiusMoreSpeedHack);

			FixtureDef shapeDef = new FixtureDef();
			if (bodyType.equalsIgnoreCase("sensor")) {
				shapeDef.isSensor = true;
			}

			shapeDef.shape = shape;
			shapeDef.density = density;
			shapeDef.friction = friction;
			shapeDef.restitution = bounce;

			setFilters(shapeDef);

			bodyFixture = body.createFixture(shapeDef);

			shape.dispose();

		}

		// Lets contact handling map a body back to its node.
		body.setUserData(this);

	}

	/**
	 * Nodes itself need to detach from physics as well, so this is extended to
	 * include bodies
	 */
	@Override
	public void detach() {
		super.detach();
		// The body must exist, so this requires afterInit to have run.
		aq.P.destroyBody(getBody());
	}

	public Body getBody() {
		return body;
	}

	public float getMaxYVel() {
		return maxYVel;
	}

	/**
	 * Notifies the registered contact listeners that a contact ended.
	 */
	public void onCollisionEnd(Fixture myFixture, Fixture other, Object userData) {
		// The list is created lazily; null means no listener was ever added.
		if (contactListeners != null) {
			for (ContactListener physicsNode : contactListeners) {
				physicsNode.onCollisionEnd(myFixture, other, userData);
			}
		}
	}

	/**
	 * Notifies the registered contact listeners that a contact started.
	 */
	public void onCollisionStart(Fixture myFixture, Fixture other, Object userData) {
		if (contactListeners != null) {
			for (ContactListener physicsNode : contactListeners) {
				physicsNode.onCollisionStart(myFixture, other, userData);

			}
		}
	}

	public void removeContactListener(ContactListener physicsNode) {
		if (contactListeners != null) {
			contactListeners.remove(physicsNode);
		}
	}

	@Override
	public void setActive(Boolean active) {
		super.setActive(active);
	}

	public void setBody(Body body) {
		this.body = body;
	}

	public void setFilters(FixtureDef shapeDef) {

		// With category -1 the parsed mask is ignored and the fixture keeps its default category
		// and mask. The group index is always applied.
		if (filterCategory != -1) {
			shapeDef.filter.categoryBits = filterCategory;
			shapeDef.filter.maskBits = filterMask;
		}
		shapeDef.filter.groupIndex = filterGroup;

	}

	public void setLinearVelocity(Vector2 velocity) {
		this.getBody().setLinearVelocity(velocity);

	}

	/**
	 * @param maxYVel
	 *            the maxYVel to set
	 */
	public void setMaxYVel(float maxYVel) {
		this.maxYVel = maxYVel;
	}

	@Override
	public void setPosition(Vector3 localTranslation) {
		super.setPosition(localTranslation);

	}
}
