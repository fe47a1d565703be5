/*
 * Serializer that also reports its child and type-parameter serializers as arrays.
 */
package serial.support;

import serializer.Serializer;

public interface ParametricSerializer extends Serializer {
   Serializer[] childSerializers();

   Serializer[] typeParametersSerializers();
}
