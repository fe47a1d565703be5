package app.io;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the array (of any element type) held by a SwitchIterable. */
public final class SwitchIterator implements Iterator {
	private final Object array;
	private int index;

	public SwitchIterator(SwitchIterable iterable) {
		this.array = iterable.source;
	}

	@Override
	public boolean hasNext() {
		return index < Array.getLength(array);
	}

	@Override
	public Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		return Array.get(array, index++);
	}
}
