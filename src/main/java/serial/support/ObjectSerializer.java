package serial.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/** Serializer of an object instance: a its serial name, c the instance, b the annotations of its descriptor. */
public final class ObjectSerializer {
    public final String a;
    public final Object c;
    public final List<Annotation> b;

    public ObjectSerializer(String a, Object c, List<Annotation> b) {
        this.a = a;
        this.c = c;
        this.b = b == null ? Collections.<Annotation>emptyList() : b;
    }
}
