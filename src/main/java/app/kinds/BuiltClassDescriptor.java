/*
 * A mutable ClassDescriptor filled by addElement, which appends to three parallel lists so that
 * index i in names, elements and optional describes the same element. The query methods read these
 * lists by index, so an index outside 0 to getSize()-1 throws IndexOutOfBoundsException. isInline
 * and isNullable are fixed at false, and getTypesAt returns an empty list for every index.
 */
package app.kinds;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A class descriptor built element by element, with its type parameter descriptors. */
public class BuiltClassDescriptor implements ClassDescriptor {
    public final String name;
    public final c.b_2 kind;
    public final ClassDescriptor[] typeParameters;
    public final List<String> names = new ArrayList<>();
    public final List<ClassDescriptor> elements = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();
    /**
     * This starts as the immutable empty list. Adding to it throws UnsupportedOperationException,
     * so assign a new list instead.
     */
    public List<Annotation> annotations = Collections.emptyList();

    public BuiltClassDescriptor(String name, c.b_2 kind, ClassDescriptor[] typeParameters) {
        this.name = name;
        this.kind = kind;
        this.typeParameters = typeParameters;
    }

    /**
     * Duplicate names are kept. indexOfName then finds the first match, and returns -1 for an
     * unknown name.
     */
    public void addElement(String elementName, ClassDescriptor descriptor, boolean isOptional) {
        names.add(elementName);
        elements.add(descriptor);
        optional.add(isOptional);
    }

    @Override public String getName() { return name; }
    @Override public boolean isInline() { return false; }
    @Override public boolean isNullable() { return false; }
    @Override public int getSize() { return names.size(); }
    @Override public String getNameAt(int index) { return names.get(index); }
    @Override public int indexOfName(String elementName) { return names.indexOf(elementName); }
    @Override public ClassDescriptor getElementAt(int index) { return elements.get(index); }
    @Override public List getTypesAt(int index) { return Collections.emptyList(); }
    @Override public List getAnnotations() { return annotations; }
    @Override public c.b_2 getKind() { return kind; }
    /**
     * The flag at index i is the isOptional value given to the i-th addElement call.
     */
    @Override public boolean isFlagAt(int index) { return optional.get(index); }
}
