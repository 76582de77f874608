// Stand-in for libGDX: Files, handing out file handles
package com.badlogic.gdx;

import com.badlogic.gdx.a.a_2;

public class Files {

	/** Internal files are read from the classpath (the assets), Local ones relative to the working directory, External ones in the user's home */
	public enum FileType { Internal, Local, External }

	/** getFileHandle */
	public a_2 a(String path, FileType type) {
		return new a_2(path, type);
	}

	/** internal */
	public a_2 b(String path) {
		return a(path, FileType.Internal);
	}
}
