package reflect;

import java.lang.reflect.Type;

/** Stand-in for a type token: the type a serializer is wanted for. */
public class TypeToken {
    public final Type type;

    public TypeToken(Type type) {
        this.type = type;
    }
}
