/*
 * Wires up the game world once the scene root exists. It looks up named nodes under rootNode,
 * stores them on the shared MelteVan instance and sets their starting active flags. It then builds
 * and registers the main screen, fetches the two way controllers and attaches follow and look-at
 * controllers to the loaded model. Last, it creates the three GUI screens. Every lookup starts
 * from MelteVan.instance.rootNode, so this must run after that field is assigned, as
 * SceneLoadCallback does.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.AnimatedModel;
import com.badlogic.gdx.utils.CameraNode;
import com.badlogic.gdx.utils.FollowController;
import com.badlogic.gdx.utils.WayNode;
import com.badlogic.gdx.utils.ar;

import gdxe.component.CharacterComponent;
import gdxe.component.LookAtComponent;
import gdxe.component.RayComponent;

import meltevan.MainScreen;
import meltevan.ModelLoaderNode;
import meltevan.MelteVan;
import meltevan.components.RunComponent;

class SceneSetupCallback implements ar
{
	final LoaderState	owner;

	SceneSetupCallback(final LoaderState owner)
	{
		this.owner = owner;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.badlogic.gdx.utils.ar#a()
	 * Initializes the game world
	 */
	@Override
	public final void a()
	{
		// Get all nodes we need
		MelteVan.instance.trackNodes.add(MelteVan.instance.rootNode.descendentMatch("scheibe1"));
		// Together with the add above, five nodes go in order, so if trackNodes started empty its
		// positions 0 to 4 hold scheibe1 to scheibe5.
		MelteVan.instance.trackNodes.add(MelteVan.instance.rootNode.descendentMatch("scheibe2"));
		MelteVan.instance.trackNodes.add(MelteVan.instance.rootNode.descendentMatch("scheibe3"));
		MelteVan.instance.trackNodes.add(MelteVan.instance.rootNode.descendentMatch("scheibe4"));
		MelteVan.instance.trackNodes.add(MelteVan.instance.rootNode.descendentMatch("scheibe5"));
		MelteVan.instance.hudNode = MelteVan.instance.rootNode.descendentMatch("tlook");
		MelteVan.instance.cameraNode = MelteVan.instance.rootNode.descendentMatch("w1_run");
		// Of the nodes toggled here only playerNode starts active; the camera, crowd, pivot,
		// stadium, track and score nodes all start inactive.
		MelteVan.instance.cameraNode.setActive(false);
		MelteVan.instance.playerNode = MelteVan.instance.rootNode.descendentMatch("run_throw");
		MelteVan.instance.playerNode.setActive(true);
		MelteVan.instance.crowdNode = MelteVan.instance.rootNode.descendentMatch("run_hedge");
		MelteVan.instance.crowdNode.setActive(false);
		MelteVan.instance.cameraPivot = MelteVan.instance.rootNode.descendentMatch("cross_run");
		MelteVan.instance.cameraPivot.setActive(false);
		MelteVan.instance.stadiumNode = MelteVan.instance.rootNode.descendentMatch("run_sprint");
		MelteVan.instance.stadiumNode.setActive(false);
		MelteVan.instance.trackNode = MelteVan.instance.rootNode.descendentMatch("run_bia");
		MelteVan.instance.trackNode.setActive(false);
		MelteVan.instance.scoreNode = MelteVan.instance.rootNode.descendentMatch("run_credits");
		MelteVan.instance.scoreNode.setActive(false);
		// Waypoints are read through the way node of the RunComponent on playerNode, so that node
		// must carry a RunComponent.
		MelteVan.instance.wayPoints = MelteVan.instance.playerNode.getController(RunComponent.class).getWayNode().getWaypoints();

		MelteVan.instance.gameScreen = new MainScreen();
		com.badlogic.gdx.utils.l.b.a(MelteVan.instance.gameScreen);
		com.badlogic.gdx.utils.l.b.c.a(MelteVan.instance.gameScreen);
	
		// Both controllers come from the static WayNode.wayControllers map keyed by name; the
		// camera controller has ignoreY set to false, so it also follows Y.
		MelteVan.instance.moveController = WayNode.wayControllers.get("loxmodel");
		MelteVan.instance.secondaryWayController = WayNode.wayControllers.get("camera");
		MelteVan.instance.secondaryWayController.setIgnoreY(false);
		MelteVan.instance.overlayNode = MelteVan.instance.rootNode.descendentMatch("windm");		
		// The camera and loxmodel nodes are cast to CameraNode and ModelLoaderNode, so a node of
		// another type under either name throws ClassCastException here.
		MelteVan.camera = (CameraNode) MelteVan.instance.rootNode.descendentMatch("camera");
		MelteVan.instance.modelLoader = (ModelLoaderNode) MelteVan.instance.rootNode.descendentMatch("loxmodel");
		MelteVan.instance.playerModel = (AnimatedModel) MelteVan.instance.modelLoader.getModel();
		MelteVan.instance.groundRay = MelteVan.instance.modelLoader.getController(RayComponent.class);
		// The follow controller ties the camera to the model loader with a null third argument and
		// starts inactive, like the look-at component below.
		MelteVan.instance.followController = new FollowController(MelteVan.camera, MelteVan.instance.modelLoader, null);
		MelteVan.instance.followController.setActive(false);
		
		// The look-at component is built around the model loader but added as a controller on the
		// player model, then switched off.
		MelteVan.instance.lookAt = new LookAtComponent(MelteVan.instance.modelLoader);
		MelteVan.instance.playerModel.addController(MelteVan.instance.lookAt);
		MelteVan.instance.lookAt.setActive(false);
		MelteVan.instance.characterComponent = MelteVan.instance.modelLoader.getController(CharacterComponent.class);
		// initialize guis
		MelteVan.instance.menuStarter = new StarterScreen(MelteVan.instance.rootNode);
		// Like menuStarter above, each GUI screen gets rootNode and is built only after all node
		// and controller fields above are set.
		MelteVan.instance.mainMenu = new LongJumpGameState(MelteVan.instance.rootNode);
		MelteVan.instance.resultScreen = new RunnerScreen(MelteVan.instance.rootNode);
	}
}
