/*
 * Abstract file holder that only forwards its file to the base class.
 */
package app.io;

import java.io.File;

public abstract class FileSource extends BaseFile {

	public FileSource(File file) {
		super(file);
	}
}
