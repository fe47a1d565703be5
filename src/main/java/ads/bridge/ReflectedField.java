package ads.bridge;

import java.lang.reflect.Field;

/** A field handle backed by a reflected field. */
public final class ReflectedField implements FieldHandle {
    public final Field field;

    public ReflectedField(Field field) {
        this.field = field;
    }
}
