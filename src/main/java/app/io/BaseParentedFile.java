package app.io;

import java.io.File;

/** A file given relative to a parent directory, with the id of the resource it holds. */
public abstract class BaseParentedFile extends BaseFile {
	public final File parent;
	public final String resId;

	public BaseParentedFile(File pattern, File parent, String resId) {
		super(pattern);
		this.parent = parent;
		this.resId = resId;
	}

	/** The pattern resolved against the parent (an absolute pattern stays as it is). */
	@Override
	public File getFile() {
		return file.isAbsolute() || parent == null ? file : new File(parent, file.getPath());
	}
}
