/*
 * Walks the tree lazily with two stacks, files and their depths, which are pushed and popped
 * together so they stay aligned. Filtering happens at push time, so a rejected root yields an
 * empty iterator and a rejected directory is never listed.
 */
package app.io;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a FilteredFileTree depth first, parents before children (children in name order),
 * handing out transform(file, depth) for each file the filter accepts.
 */
public final class FilteredFileIterator implements Iterator {
	private final FilteredFileTree tree;
	private final ArrayDeque<File> files = new ArrayDeque<>();
	private final ArrayDeque<Integer> depths = new ArrayDeque<>();

	public FilteredFileIterator(FilteredFileTree tree) {
		this.tree = tree;
		push(tree.root, 0);
	}

	private void push(File file, int depth) {
		if (tree.filter.accept(file)) {
			files.push(file);
			depths.push(depth);
		}
	}

	@Override
	public boolean hasNext() {
		return !files.isEmpty();
	}

	@Override
	public Object next() {
		if (files.isEmpty()) {
			throw new NoSuchElementException();
		}
		File file = files.pop();
		int depth = depths.pop();
		// listFiles returns null for plain files and unreadable directories, which are handed out
		// with no children.
		File[] children = file.listFiles();
		if (children != null) {
			Arrays.sort(children);
			// Pushing in reverse puts the smallest name on top. For example, children b and a sort
			// to a, b; b is pushed first, so a is popped next.
			for (int i = children.length - 1; i >= 0; i--) {
				push(children[i], depth + 1);
			}
		}
		return tree.transform.invoke(file, depth);
	}
}
