// Stand-in for libGDX: BitmapFont; measures text with the metrics of the .fnt file and records what is drawn
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.graphics.g;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BitmapFont {

	/** the texts drawn in the current frame, in drawing order; the host clears it at the start of each frame */
	public static final List<DrawnText> frameTexts = new ArrayList<DrawnText>();

	/** the colour of the text drawn next */
	public g color = g.a;

	public static class DrawnText {
		public final String text;
		public final float x, y;
		public final g color;

		DrawnText(String text, float x, float y, g color) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.color = color;
		}

		@Override
		public String toString() {
			return "\"" + text + "\" at " + Math.round(x) + "," + Math.round(y);
		}
	}

	/** TextBounds: a is the width */
	public static class TextBounds {
		public float a;
	}

	private final HashMap<Character, Integer> advances = new HashMap<Character, Integer>();
	private float lineHeight;

	/** reads lineHeight and each char's xadvance from the AngelCode text format */
	public BitmapFont(a_2 fontFile, m region, boolean flip) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.b(), "UTF-8"));
			try {
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					HashMap<String, String> values = new HashMap<String, String>();
					for (String token : line.trim().split("\\s+")) {
						int eq = token.indexOf('=');
						if (eq > 0) values.put(token.substring(0, eq), token.substring(eq + 1));
					}
					if (line.startsWith("common ")) {
						lineHeight = Float.parseFloat(values.get("lineHeight"));
					} else if (line.startsWith("char ")) {
						advances.put((char) Integer.parseInt(values.get("id")), Integer.valueOf(values.get("xadvance")));
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Error reading font file: " + fontFile.c(), e);
		}
	}

	/** getBounds: chars the font lacks take no room */
	public TextBounds a(String text) {
		// A new bounds object per call, where libGDX reuses one that the next call overwrites.
		TextBounds bounds = new TextBounds();
		for (int i = 0; i < text.length(); i++) {
			Integer advance = advances.get(text.charAt(i));
			// Kerning and scale are not applied here, unlike libGDX.
			if (advance != null) bounds.a += advance;
		}
		return bounds;
	}

	/** getLineHeight */
	public float e() {
		return lineHeight;
	}

	/** records the text and where it was drawn */
	public void draw(e batch, CharSequence text, float x, float y) {
		frameTexts.add(new DrawnText(text.toString(), x, y, color));
	}
}
