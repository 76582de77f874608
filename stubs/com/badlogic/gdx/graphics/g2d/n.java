// Stand-in for libGDX: TextureAtlas; regions by name from the pack file, blank ones where the file or the name is missing
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class n {

	private final HashMap<String, j> regions = new HashMap<String, j>();
	private final Texture blank = new Texture(null);

	/** reads the pack file: a page is a line naming an image followed by its settings, a region an unindented line followed by indented ones */
	public n(a_2 packFile) {
		String dir = packFile.c().contains("/") ? packFile.c().substring(0, packFile.c().lastIndexOf('/') + 1) : "";
		InputStream in;
		try {
			in = packFile.b();
		} catch (RuntimeException e) {
			// libGDX throws here instead.
			return; // no pack file: every region is blank
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			try {
				Texture page = null;
				boolean newPage = true;
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					if (line.trim().length() == 0) {
						newPage = true;
					} else if (newPage) {
						page = new Texture(new a_2(dir + line.trim(), FileType.Internal));
						newPage = false;
					} else if (!line.startsWith(" ") && !line.contains(":")) {
						regions.put(line.trim(), new j(page));
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Error reading pack file: " + packFile.c(), e);
		}
	}

	/** findRegion */
	public m a(String name) {
		return findRegion(name);
	}

	public j findRegion(String name) {
		j region = regions.get(name);
		// Missing names give a blank region here; libGDX returns null.
		if (region == null) {
			region = new j(blank);
			regions.put(name, region);
		}
		return region;
	}
}
