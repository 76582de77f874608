// Stand-in for libGDX Box2D: Body; keeps position, velocity, fixtures and mass (no contacts)
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Body {

	final BodyDef.BodyType type;
	final Vector2 position = new Vector2();
	private final Vector2 linearVelocity = new Vector2();
	private float angle;
	boolean awake;
	private float mass;
	private Object userData;

	Body(BodyDef def) {
		type = def.type;
		position.set(def.position);
		awake = def.awake;
	}

	/** the fixture adds its density times its area to the mass of a dynamic body */
	public Fixture createFixture(FixtureDef def) {
		return add(new Fixture(def.shape, def.density, def.isSensor));
	}

	/** createFixture */
	public Fixture a(h def) {
		return add(new Fixture(def.a, def.d, false));
	}

	private Fixture add(Fixture fixture) {
		if (type == BodyDef.BodyType.DynamicBody) mass += fixture.mass;
		return fixture;
	}

	public Vector2 getPosition() {
		return position;
	}

	/** getPosition */
	public Vector2 b() {
		return position;
	}

	public float getAngle() {
		return angle;
	}

	public Vector2 getLinearVelocity() {
		return linearVelocity;
	}

	/** getLinearVelocity */
	public Vector2 d() {
		return linearVelocity;
	}

	public void setLinearVelocity(Vector2 velocity) {
		linearVelocity.set(velocity);
	}

	/** setLinearVelocity */
	public void a(Vector2 velocity) {
		setLinearVelocity(velocity);
	}

	/** applyLinearImpulse: the velocity changes by impulse / mass (a body without mass counts as mass 1) */
	public void a(Vector2 impulse, Vector2 point) {
		// The point is ignored and the body is not woken, unlike Box2D.
		float m = mass > 0 ? mass : 1;
		linearVelocity.add(impulse.x / m, impulse.y / m);
	}

	/** setAwake */
	public void a(boolean awake) {
		this.awake = awake;
	}

	/** isAwake */
	public boolean g() {
		return awake;
	}

	public MassData getMassData() {
		MassData data = new MassData();
		// Box2D gives a massless dynamic body mass 1.
		data.a = mass;
		return data;
	}

	public void setMassData(MassData data) {
		mass = data.a;
	}

	/** getMassData */
	public e e() {
		e data = new e();
		data.a = mass;
		return data;
	}

	/** setMassData */
	public void a(e data) {
		mass = data.a;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}
}
