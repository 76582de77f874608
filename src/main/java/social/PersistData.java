/*
 * Serializable, JSON-mapped state kept per device: per-mode score history, last known ranks,
 * instruction flags, and sound and jump settings. toJSON writes the object through one shared
 * Jackson ObjectMapper. fromJSON reads it back node by node into a fresh instance sized for eight
 * modes, and also copies the sound flags into l.I and l.J. addHistoryScore keeps each mode's list
 * ordered by ISocialSession$HistoryScore.compareTo, best minor score first.
 */
package social;

import com.badlogic.gdx.utils.l;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public class PersistData implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final ObjectMapper objMapper = new ObjectMapper();
	public int version = 1;
	public HashMap<Integer, List<ISocialSession$HistoryScore>> localHistory = new HashMap<Integer, List<ISocialSession$HistoryScore>>();
	public HashMap<Integer, Integer> lastKnownRanks = new HashMap<Integer, Integer>();
	public HashMap<Integer, Boolean> forceInstructions = new HashMap<Integer, Boolean>();
	public boolean gotJump = false;
	public boolean playMusic = true;
	public boolean playSFX = true;
	/**
	 * Mode count given to the constructor. It is serialized but fromJSON does not read it, so a
	 * parsed instance always has 8.
	 */
	public int anzModes = 0;

	/**
	 * No-argument constructor that leaves every map empty and anzModes at 0.
	 */
	public PersistData() {
	}

	/**
	 * Each mode from 0 to anzModes-1 gets an empty history list and forceInstructions true; for
	 * example, 6 gives keys 0 to 5.
	 */
	public PersistData(int anzModes) {
		this.anzModes = anzModes;
		for (int i = 0; i < anzModes; i++) {
			ArrayList<ISocialSession$HistoryScore> historyList = new ArrayList<ISocialSession$HistoryScore>();
			this.localHistory.put(i, historyList);
			forceInstructions.put(i, true);
		}
	}

	public static PersistData fromJSON(String json) {
		try {
			// Eight modes, so keys 0 to 7 have lists. A localHistory key outside that range finds
			// no list and ends in the catch.
			PersistData data = new PersistData(8);
			JsonNode tree = objMapper.readTree(json);

			JsonNode local = tree.get("localHistory");
			// localHistory, forceInstructions, lastKnownRanks and version must be present, and a
			// missing one throws and becomes the RuntimeException below. gotJump, playMusic and
			// playSFX are optional.
			Iterator<String> numbers = local.getFieldNames();
			while (numbers.hasNext()) {
				String number = numbers.next();
				JsonNode historyNodes = local.get(number);
				Integer nr = Integer.parseInt(number);

				Iterator<JsonNode> historyiter = historyNodes.getElements();
				while (historyiter.hasNext()) {
					JsonNode historyNode = historyiter.next();
					ISocialSession$HistoryScore historyScore = objMapper.readValue(historyNode, ISocialSession$HistoryScore.class);
					// Entries are appended in document order and not re-sorted.
					data.localHistory.get(nr).add(historyScore);
				}
			}

			JsonNode gotJump = tree.get("gotJump");
			if (gotJump != null) {
				data.gotJump = gotJump.getBooleanValue();
			}

			JsonNode playMusic = tree.get("playMusic");
			if (playMusic != null) {
				data.playMusic = playMusic.getBooleanValue();
				l.I = data.playMusic;
			}

			JsonNode playSfx = tree.get("playSFX");
			if (playSfx != null) {
				data.playSFX = playSfx.getBooleanValue();
				l.J = data.playSFX;
			}

			JsonNode forceInstructions = tree.get("forceInstructions");
			Iterator<String> instIter = forceInstructions.getFieldNames();
			while (instIter.hasNext()) {
				String number = instIter.next();
				JsonNode instructionShowedNode = forceInstructions.get(number);
				Integer nr = Integer.parseInt(number);
				data.forceInstructions.put(nr, instructionShowedNode.getBooleanValue());
			}
			JsonNode lastKnownRanks = tree.get("lastKnownRanks");
			Iterator<String> ranksIter = lastKnownRanks.getFieldNames();
			while (ranksIter.hasNext()) {
				String number = ranksIter.next();
				JsonNode rankNode = lastKnownRanks.get(number);
				Integer nr = Integer.parseInt(number);
				data.lastKnownRanks.put(nr, rankNode.getIntValue());
			}
			JsonNode forceInstructionsShowedNode = tree.get("forceInstructions");
			Iterator<String> insIter = forceInstructionsShowedNode.getFieldNames();
			while (insIter.hasNext()) {
				String number = insIter.next();
				JsonNode insShowed = forceInstructionsShowedNode.get(number);
				Integer nr = Integer.parseInt(number);
				data.forceInstructions.put(nr, insShowed.getBooleanValue());
			}
			JsonNode versionNode = tree.get("version");
			data.version = versionNode.getIntValue();
			return data;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("PROBLEM PARSING DATA: " + json);
		}

	}

	/**
	 * Parses a fixed sample document with six modes.
	 */
	public static void main(String args[]) {
		fromJSON("{\"localHistory\":{\"0\":[],\"1\":[],\"2\":[],\"3\":[],\"4\":[],\"5\":[]},\"forceInstructions\":{\"0\":true,\"1\":true,\"2\":true,\"3\":true,\"4\":false,\"5\":true},\"lastKnownRanks\":{\"4\":2},\"anzModes\":6,\"version\":1}");
	}

	public ISocialSession$HistoryScore addHistoryScore(int mode, Double points, Double minorPoints) {
		ISocialSession$HistoryScore historyScore = new ISocialSession$HistoryScore(points, minorPoints);
		if (localHistory.get(mode) == null) {
			localHistory.put(mode, new ArrayList<ISocialSession$HistoryScore>());
		}
		// Inserting at the front before a stable sort keeps the new score ahead of older ones with
		// an equal minor score.
		localHistory.get(mode).add(0, historyScore);
		Collections.sort(localHistory.get(mode));
		return historyScore;
	}

	public String toJSON() {
		String temp = null;
		try {
			// If Jackson cannot write the object, null is returned.
			temp = objMapper.writeValueAsString(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp;
	}
}
