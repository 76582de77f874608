/*
 * Holds the settings for one run: start nodes, way node, camera target, lap count, mode flags and
 * achievement thresholds and names. The setters take strings, boxed values and node names, and the
 * getters hand them to the controller that loads a run sequence. Node settings are looked up under
 * parentNode when they are set. When no achievement name is set, a default name is built from
 * highscoreMode. Achievement objects and requirement checks go through the calls on b.
 */
package meltevan.components;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.NodeComponent;
import com.badlogic.gdx.utils.WayNode;
import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.ui.b;

import meltevan.MelteVan;

/**
 * This Component is required by the controller to load a run sequence
 */
public class RunComponent extends NodeComponent {
	private Node cameraStart;

	private String fastAchievementName, slowAchievementName,
			instructionImage;
	private String name = "";

	private int highscoreMode;
	private boolean locked = false, checkAchievements = true;

	private Float slowAchievement = 0f, fastAchievement = 0f;
	public int laps = 1;
	private Achievement marathonAchievement;
	private String marathonAchievementName;
	private Boolean sprintmode = false, throwmode = false, isBia = false;
	private Boolean jump = false, roll = false, isCredits = false;
	private Node playerStart;
	private String[] requiredAchievements;
	private String camLookAt = null;
	private WayNode wayNode;

	/**
	 * Each instance adds itself to the shared runners list when built, so MelteVan.instance must
	 * exist before any RunComponent is created.
	 */
	public RunComponent() {
		MelteVan.instance.runners.add(this);
	}

	/**
	 * On any platform other than Android this always returns true. On Android it returns true when
	 * no requirements are set, and otherwise only when every listed name passes b.a().b(name).
	 */
	public boolean checkRequirements() {
		if (m.a.b() == ApplicationType.Android) {
			if (requiredAchievements == null) {
				return true;
			}
			// check all required achievements
			for (String a : requiredAchievements) {

				if (!b.a().b(a)) {
					return false;
				}
			}
		}
		return true;

	}

	@Override
	public void controllerLogic(float delta) {
		// nothing to be done
	}

	public Node getCameraStart() {
		return cameraStart;
	}

	public Float getFastAchievement() {
		return fastAchievement;
	}

	/**
	 * With no name set and highscoreMode 3, this returns "org.tt.run.run32". The slow name uses
	 * suffix "1" instead.
	 */
	public String getFastAchievementName() {
		return fastAchievementName == null ? "org.tt.run.run"
				+ highscoreMode + "2" : fastAchievementName;
	}

	public int getHighscoreMode() {
		return highscoreMode;
	}

	public String getInstructionImage() {
		return instructionImage;
	}

	public Boolean getIsBia() {
		return isBia;
	}

	public Boolean getIsCredits() {
		return isCredits;
	}

	public Boolean getJump() {
		return jump;
	}

	public int getLaps() {
		return laps;
	}

	public String getLookat() {
		return camLookAt;
	}

	public Achievement getMarathonAchievement() {
		// The object is fetched once and cached; later changes to highscoreMode do not refresh it.
		if (marathonAchievement == null) {
			marathonAchievement = b.a()
					.a(getMarathonAchievementName());
		}
		return marathonAchievement;
	}

	public String getMarathonAchievementName() {
		// With highscoreMode 3 and no name set, this returns "org.tt.run.m3".
		return marathonAchievementName == null ? "org.tt.run.m"
				+ highscoreMode : marathonAchievementName;
	}

	public String getName() {
		return name;
	}

	public Node getPlayerStart() {
		return playerStart;
	}

	public Boolean getRoll() {
		return roll;
	}

	public Float getSlowAchievement() {
		return slowAchievement;
	}

	public String getSlowAchievementName() {
		return slowAchievementName == null ? "org.tt.run.run"
				+ highscoreMode + "1" : slowAchievementName;
	}

	public Boolean getSprintmode() {
		return sprintmode;
	}

	public Boolean getThrowmode() {
		return throwmode;
	}

	public WayNode getWayNode() {
		return wayNode;
	}

	@Override
	public void init() {
		super.init();
		// A run starts inactive and waits for the controller to turn it on.
		setActive(false);
	}

	public Boolean isCheckAchievements() {
		return checkAchievements;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setCameraStart(String name) {
		// The name is resolved under parentNode when the setter is called, so parentNode must
		// already be set.
		this.cameraStart = parentNode.descendentMatch(name);
	}

	public void setCheckAchievements(Boolean checkAchievements) {
		this.checkAchievements = checkAchievements;
	}

	public void setFastAchievement(Float fastAchievement) {
		this.fastAchievement = fastAchievement;
	}

	public void setFastAchievementName(String fastAchievement) {
		this.fastAchievementName = fastAchievement;
	}

	public void setHighscoreMode(Integer code) {
		this.highscoreMode = code;
	}

	public void setInstructionImage(String instructionImage) {
		this.instructionImage = instructionImage;
	}

	public void setIsBia(Boolean isbia) {
		this.isBia = isbia;
	}

	public void setIsCredits(Boolean credits) {
		this.isCredits = credits;
	}

	public void setJump(Boolean b) {
		this.jump = b;
	}

	public void setLaps(Integer laps) {
		this.laps = laps;
	}

	public void setLocked(Boolean locked) {
		this.locked = locked;
	}

	public void setLookat(String name) {
		camLookAt = name;
	}

	public void setMarathon(String marathonAchievementName) {
		this.marathonAchievementName = marathonAchievementName;
		// The achievement is looked up right away, replacing any cached object.
		marathonAchievement = b.a().a(marathonAchievementName);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlayerStart(String name) {
		this.playerStart = parentNode.descendentMatch(name);
	}

	public void setRequired(String required) {
		// Names are split on commas only, so any spaces around them stay part of each name.
		requiredAchievements = required.split(",");
	}

	public void setRoll(Boolean roll) {
		this.roll = roll;
	}

	public void setSlowAchievement(Float slowachievement) {
		this.slowAchievement = slowachievement;
	}

	public void setSlowAchievementName(String name) {
		this.slowAchievementName = name;
	}

	public void setSprintmode(Boolean sprint) {
		this.sprintmode = sprint;
	}

	public void setThrowmode(Boolean throwm) {
		this.throwmode = throwm;
	}

	public void setWayNode(String name) {
		// The cast throws ClassCastException if the matched node is not a WayNode.
		this.wayNode = (WayNode) parentNode.descendentMatch(name);
	}
}
