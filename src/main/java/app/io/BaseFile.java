package app.io;

import java.io.File;

/** A source that hands out one file. */
public abstract class BaseFile {
	public final File file;

	public BaseFile(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}
}
