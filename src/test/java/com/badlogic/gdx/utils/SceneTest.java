/*
 * These tests load a small scene from the test resources with SceneLoader and check the nodes,
 * components and loaders the engine builds from it. Before each test, m.e is set to a new Files, a
 * fresh Game is made, and the node types that MelteVan registers are put in place. Then test.irr
 * is loaded into root, and node() finds nodes below root by name. Most tests advance the scene
 * with root.update in steps of 0.1 and check world positions with assertAt. Some tests swap the
 * static SceneLoader.queue in and out around their steps.
 */
package com.badlogic.gdx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.m;
import com.badlogic.gdx.math.Vector3;
import gdxe.component.CharacterComponent;
import gdxe.component.CollisionComponent;
import gdxe.component.LookAtComponent;
import gdxe.component.RayComponent;
import java.io.File;
import meltevan.ModelLoaderNode;
import meltevan.NodeRegistry;
import meltevan.PlantNode;
import org.junit.Before;
import org.junit.Test;

// The SceneLoader on a small scene of its own (src/test/resources/scene), and the engine running it
public class SceneTest {

	private Game game;
	private Node root;

	@Before
	public void loadScene() {
		m.e = new Files();
		game = new Game();
		// l.E starts at 0 for each test, and the waypoint test expects it to reach 3.
		l.E = 0;
		// what MelteVan registers before it loads its level
		SceneLoader.nodeTypes.put("ao", ModelLoaderNode.class);
		l.k.put("plant", PlantNode.class);
		NodeRegistry.nodesByName.put("lox", new Node("lox"));
		// No queue is set here, so loadScene reads the file at once; the queued path is tested
		// below.
		root = new SceneLoader(game.d, "scene/", m.e.b("scene/test.irr")).loadScene();
	}

	private Node node(String name) {
		return root.descendentMatch(name);
	}

	/**
	 * Each coordinate is compared within 0.001, since the positions come from float transforms.
	 */
	private static void assertAt(float x, float y, float z, Vector3 v) {
		assertEquals(x, v.x, 1e-3f);
		assertEquals(y, v.y, 1e-3f);
		assertEquals(z, v.z, 1e-3f);
	}

	@Test
	public void sceneLoadsIntoNodesOfTheirTypesWithComponentsAndUserdata() {
		assertTrue(node("camera") instanceof CameraNode);
		assertTrue(node("way") instanceof WayNode);
		// wp1 must also be flagged strict, unlike wp2.
		assertTrue(node("wp1") instanceof WayPoint && ((WayPoint) node("wp1")).isStrict());
		// getClass is used instead of instanceof because walker must be a plain Node and not a
		// subclass.
		assertEquals(Node.class, node("walker").getClass());
		assertEquals("runner", node("walker").getTag());
		assertEquals("ground", node("walker").getUserdata("ray.ColNodes"));
		assertEquals(1, node("walker").getController(RayComponent.class).getMode());
		// The LookAtComponent must hold the very walker node, not an equal copy.
		assertSame(node("walker"), node("camera").getController(LookAtComponent.class).getLookAt());
		assertEquals(1, node("ground").getGeometries(true).size());
		// positions come mirrored in x from Irrlicht's axes, children are placed in their parent
		assertAt(-3, 3, 0, node("camera").getWorldPosition());
		assertAt(0, 1.5f, 8, node("wp2").getWorldPosition());
		Node model = node("model");
		assertTrue(model instanceof ModelLoaderNode);
		// The model made by ModelLoaderNode hangs below that same node.
		assertSame(model, ((ModelLoaderNode) model).getModel().getParent());
		// PlantNode is registered under "plant" and also acts as a controller on the node.
		assertNotNull(model.getController(PlantNode.class));

		// reading the file is a step of the loader queue
		SceneLoader.queue = new TimedTaskQueue(1000);
		try {
			SceneLoader loader = new SceneLoader(game.d, "scene/", m.e.b("scene/test.irr"));
			assertEquals(1, SceneLoader.queue.size());
			SceneLoader.queue.update();
			assertEquals(0, SceneLoader.queue.size());
			assertNotNull(loader.sceneData);
		} finally {
			// The queue is reset in finally so that a failed assert cannot leave the static queue
			// set for other tests.
			SceneLoader.queue = null;
		}
		try {
			new SceneLoader(game.d, "scene/", m.e.b("scene/Missing.irr")).loadScene();
			fail();
		} catch (RuntimeException e) {
			// A missing file must fail with a RuntimeException whose message names the path.
			assertTrue(e.getMessage(), e.getMessage().contains("scene/Missing.irr"));
		}
	}

	@Test
	public void rayComponentPutsTheNodeOnTheGroundMeshUnderIt() {
		root.update(0.1f);
		// the ground's quad lies at 0.5 in the ground node at 1
		assertAt(0, 1.5f, 0, node("walker").getWorldPosition());
	}

	@Test
	public void wayNodeWalksTheWalkerThroughItsWaypointsWhichFireTheirCommands() {
		root.update(0.1f);
		// The controller is looked up by the name of the walked node; backToWaypoints sets the
		// walker going.
		WayNode.WayController controller = WayNode.wayControllers.get("walker");
		controller.backToWaypoints();
		Node walker = node("walker");
		int reached = 0;
		// The loop runs at most 25 steps of 0.1. Whenever the walker coincides with the next
		// waypoint (squared distance under 1e-6), the test fires that waypoint's event: first wp1,
		// then wp2.
		for (int i = 0; i < 25 && reached < 2; i++) {
			root.update(0.1f);
			Node target = node(reached == 0 ? "wp1" : "wp2");
			if (walker.getWorldPosition().dist2(target.getWorldPosition()) < 1e-6f) {
				target.fireEvent();
				reached++;
			}
		}
		assertEquals(2, reached);
		// After both fired waypoints, l.E must read 3.
		assertEquals(3, l.E);
	}

	@Test
	public void cameraFollowsItsTargetAndLooksAtIt() {
		Node walker = node("walker"), camera = node("camera");
		WayNode.wayControllers.get("walker").backToWaypoints();
		// The walker moves for 12 updates, then it is stopped so that the two further updates see
		// it still.
		for (int i = 0; i < 12; i++)
			root.update(0.1f);
		WayNode.wayControllers.get("walker").setActive(false);
		root.update(0.1f);
		root.update(0.1f);
		// the offset it had when the scene was loaded: walker at 0, 3, 0
		Vector3 w = walker.getWorldPosition();
		// A z above 4 shows the walker has really moved before the camera is checked.
		assertTrue(w.z > 4);
		// The camera has kept an x offset of 3 less, with the same y and z as the walker.
		assertAt(w.x - 3, w.y, w.z, camera.getWorldPosition());
		// The third column of the rotation points along +x, which is towards the walker.
		assertAt(1, 0, 0, camera.getRotation().getRotationColumn(2));
		assertAt(camera.getWorldPosition().x, camera.getWorldPosition().y, camera.getWorldPosition().z, game.d.a);
	}

	@Test
	public void eachBufferOfAMeshGetsItsOwnTexture() {
		IrrMeshLoader mesh = new IrrMeshLoader(true, "scene/", m.e.b("scene/two.irrmesh"), false, false);
		// TextureCache.get must return the very object that the second buffer uses as its first
		// texture.
		assertSame(TextureCache.get(m.e.b("scene/b.png")), mesh.getNodes().get(1).getTextures().get(0));
	}

	@Test
	public void aWrittenMeshReadsBackEachOfItsBuffers() throws Exception {
		String path = new File(getClass().getResource("/scene/two.irrmesh").toURI()).getPath();
		// Built from a local path with the fourth argument true, the loader writes a .ser file
		// next to the mesh, which is read back below.
		new IrrMeshLoader(true, "scene/", m.e.a(path, Files.FileType.Local), true, false);
		try {
			IrrMeshLoader mesh = IrrMeshLoader.read(m.e.b("scene/two.irrmesh.ser"));
			// x comes mirrored
			assertEquals(-5, mesh.getNodes().get(1).getGeometries(false).get(0).getVerticesBuffer().get(0), 0);
		} finally {
			// The file is deleted in finally so that the written .ser does not stay in the test
			// resources.
			new File(path + ".ser").delete();
		}
	}

	@Test
	public void aVisibleTransparentNodeIsDrawnOnlyInTheTransparentPass() {
		int[] drawn = new int[1];
		Node glass = new Node("glass");
		glass.setRenderMode(1);
		glass.addBeforeRenderInjection(() -> drawn[0]++);
		// With render mode 1, only the call with 1 as the second argument draws; the injection
		// counts the draws, so the two calls give one.
		glass.render(true, 0);
		glass.render(true, 1);
		assertEquals(1, drawn[0]);
	}

	@Test
	public void theQueuedReadOfAnAlreadyLoadedSceneReadsItNoMore() {
		SceneLoader.queue = new TimedTaskQueue(1000);
		try {
			SceneLoader loader = new SceneLoader(game.d, "scene/", m.e.b("scene/test.irr"));
			// loadScene reads the file before the queued task runs. sceneData is then cleared, so
			// a second read would show up as non-null.
			loader.loadScene();
			loader.sceneData = null;
			SceneLoader.queue.update();
			assertNull(loader.sceneData);
		} finally {
			SceneLoader.queue = null;
		}
	}

	@Test
	public void collisionComponentOfANodeWithoutMeshMakesNoBox() {
		CollisionComponent collision = new CollisionComponent();
		collision.parentNode = new Node("box");
		collision.init();
		// With no geometry on the node, init must leave game.w empty.
		assertTrue(game.w.isEmpty());
	}

	@Test
	public void characterWithoutRayComponentDoesNotJump() {
		m.a = new Application(null) {
			public void a(String tag, String message) {
			}
		};
		CharacterComponent character = new CharacterComponent();
		character.parentNode = new Node("jumper");
		character.init();
		character.jump();
		// With no RayComponent on the node, jump must leave the jump state machine in its idle
		// state.
		assertSame(character.stateIdle, character.smJump.getCurrentState());
	}
}
