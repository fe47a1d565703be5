/*
 * Rebuilds a collection from a reader. deserialize opens the structure for the descriptor and asks
 * for element indices until DECODE_DONE, passing each index with the builder to readElement. It
 * then closes the structure and turns the builder into the result. deserialize does not use the
 * size and iterator hooks.
 */
package serial.support;

import java.util.Iterator;

import descriptors.CompositeKey;
import encoding.CompositeReader;
import encoding.Reader;
import serializer.Serializer;

/**
 * Base of collection serializers: reads elements into a builder until the reader is done, then
 * turns the builder into the collection.
 */
public abstract class CollectionSerializerBase implements Serializer {

   public abstract int collectionSize(Object collection);

   public abstract Iterator collectionIterator(Object collection);

   public abstract Object builder();

   public abstract Object toResult(Object builder);

   public abstract void readElement(CompositeReader decoder, int index, Object builder);

   @Override
   public abstract CompositeKey getDescriptor();

   @Override
   public Object deserialize(Reader decoder) {
      Object builder = this.builder();
      CompositeKey descriptor = this.getDescriptor();
      CompositeReader composite = decoder.beginStructure(descriptor);
      for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeReader.DECODE_DONE; ) {
         this.readElement(composite, index, builder);
      }
      // Closes the structure that beginStructure opened, before the builder is converted.
      composite.end(descriptor);
      return this.toResult(builder);
   }
}
