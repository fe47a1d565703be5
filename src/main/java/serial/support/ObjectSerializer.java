package serial.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/** Serializer of an object instance: its serial name, the instance, and the annotations of its descriptor. */
public final class ObjectSerializer {
    public final String serialName;
    public final Object instance;
    public final List<Annotation> annotations;

    public ObjectSerializer(String serialName, Object instance, List<Annotation> annotations) {
        this.serialName = serialName;
        this.instance = instance;
        this.annotations = annotations == null ? Collections.<Annotation>emptyList() : annotations;
    }
}
