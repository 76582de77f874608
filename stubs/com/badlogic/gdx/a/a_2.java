// Stand-in for libGDX: FileHandle
package com.badlogic.gdx.a;

import com.badlogic.gdx.Files.FileType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Internal files are read only from the classpath here, not through Android's asset manager as
 * libGDX does on Android.
 */
public class a_2 {

	private final String path;
	private final FileType type;

	public a_2(String path, FileType type) {
		this.path = path;
		this.type = type;
	}

	/** read: Internal files come from the classpath, Local and External ones from disk */
	public InputStream b() {
		if (type == FileType.Internal) {
			InputStream in = a_2.class.getClassLoader().getResourceAsStream(path);
			if (in == null) throw new RuntimeException("File not found: " + path + " (Internal)");
			return in;
		}
		File file = type == FileType.Local ? new File(path) : new File(System.getProperty("user.home"), path);
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			throw new RuntimeException("File not found: " + file + " (" + type + ")", e);
		}
	}

	/** path */
	public String c() {
		return path;
	}
}
