package app.io;

import java.io.File;
import java.util.Iterator;

public final class FilteredFileTree implements k9.i_2 {

	public final File root;

	public final TreeFilter filter;
	public final c9.p_2 transform;

	public FilteredFileTree(File root, TreeFilter filter, TreeTransform transform) {
		this.root = root;
		this.filter = filter;
		this.transform = transform;
	}

	@Override
	public final Iterator iterator() {
		// Each call builds a new iterator over this tree.
		return new FilteredFileIterator(this);
	}
}
