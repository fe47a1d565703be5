/*
 * Immutable wrapper holding one serializer reference, fixed at construction.
 */
package serial.support;

import serializer.Serializer;

public final class SerializerHolder {
   public final Serializer serializer;

   public SerializerHolder(Serializer serializer) {
      this.serializer = serializer;
   }
}
