package app.io;

import java.io.File;

/** Chooses the files of a tree; a directory it rejects is not entered. */
public interface TreeFilter {
	boolean accept(File file);
}
