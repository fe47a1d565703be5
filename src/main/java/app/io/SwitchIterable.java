/*
 * Kotlin sequence over a source whose kind number sets how iterator() reads it.
 */
package app.io;

import java.util.Iterator;

public final class SwitchIterable implements kotlin.sequences.Sequence {

	public final int kind;
	public final Object source;

	public SwitchIterable(Object o, int i) {
		kind = i;
		source = o;
	}

	// The kind decides how the source is turned into an iterator.
	@Override
	public final Iterator iterator() {
		switch (kind) {
			case 0: {
				return new SwitchIterator(this);
			}
			case 1: {
				// Every call returns this same stored iterator.
				return (Iterator) source;
			}
			case 2: {
				// Kind 2 steps through the characters of a string-like source.
				return kotlin.text.StringsKt.iterator((CharSequence) source);
			}
			default: {
				// Any other kind, negatives included, casts the source to Iterable.
				return ((Iterable) source).iterator();
			}
		}
	}
}
