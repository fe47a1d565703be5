/*
 * Looks up the serializer to use for a given type token.
 */
package serial.support;

import reflect.TypeToken;
import serializer.Serializer;

public interface SerializerProvider {
   Serializer serializerFor(TypeToken type);
}
