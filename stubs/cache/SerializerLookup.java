package cache;

/** Stand-in for a serializer cache: the serializer of a type. */
public interface SerializerLookup {
    serial.Serializer lookup(reflection.TypeRef type);
}
