/*
 * Lazily walkable tree of files starting at a root, narrowed by a filter and reshaped by a
 * two-argument transform.
 */
package app.io;

import java.io.File;
import java.util.Iterator;

public final class FilteredFileTree implements kotlin.sequences.Sequence {

	public final File root;

	public final TreeFilter filter;
	public final kotlin.jvm.functions.Function2<Object, Object, Object> transform;

	public FilteredFileTree(File root, TreeFilter filter, TreeTransform transform) {
		this.root = root;
		this.filter = filter;
		this.transform = transform;
	}

	@Override
	public final Iterator iterator() {
		// A new iterator is built per call and given this tree.
		return new FilteredFileIterator(this);
	}
}
