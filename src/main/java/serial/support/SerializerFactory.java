/*
 * Builds a serializer object from a type token and an argument list.
 */
package serial.support;

import java.util.ArrayList;

import reflect.TypeToken;

public interface SerializerFactory {
   Object createSerializer(TypeToken type, ArrayList args);
}
