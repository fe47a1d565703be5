/*
 * Read-only description of a class: its name, flags and size, plus a name, element, types and flag
 * for each index.
 */
package app.kinds;

import java.util.List;

public interface ClassDescriptor {

	String getName();

	boolean isInline();

	boolean isNullable();

	int getSize();

	String getNameAt(int index);

	int indexOfName(String name);

	ClassDescriptor getElementAt(int index);

	List getTypesAt(int index);

	List getAnnotations();

	c.b_2 getKind();

	boolean isFlagAt(int index);
}
