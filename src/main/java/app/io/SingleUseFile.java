package app.io;

import java.io.File;

public final class SingleUseFile extends BaseFile {

	/**
	 * Set by the first getFile call; clearing it allows another hand-out.
	 */
	public boolean consumed;

	public SingleUseFile(File file) {
		super(file);
	}

	// Hands out the file on the first call only; later calls return null.
	@Override
	public final File getFile() {
		if (consumed) {
			return null;
		}
		consumed = true;
		return file;
	}
}
