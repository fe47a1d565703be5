/*
 * File holder that passes a pattern, parent and resId to its base.
 */
package app.io;

import java.io.File;

public final class ParentedFile extends BaseParentedFile {

	public ParentedFile(File pattern, File parent, String resId) {
		super(pattern, parent, resId);
	}
}
