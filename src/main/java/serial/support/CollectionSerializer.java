/*
 * Writes a collection as a sized sequence of elements, each encoded by one shared element
 * serializer, and reads elements back one index at a time into a builder. serialize opens a
 * collection sized by collectionSize, encodes elements in collectionIterator order, then ends it;
 * subclasses decide how insertElement places a decoded element.
 */
package serial.support;

import java.util.Iterator;

import descriptors.CompositeKey;
import encoding.CompositeReader;
import encoding.CompositeWriter;
import encoding.Writer;
import serializer.Serializer;

public abstract class CollectionSerializer extends CollectionSerializerBase {
   public final Serializer elementSerializer;

   @Override
   public void readElement(CompositeReader decoder, int index, Object builder) {
      // Passes null as the previous value, so each element is decoded fresh and then inserted at
      // its index.
      this.insertElement(index, builder, decoder.decodeElement(this.getDescriptor(), index, this.elementSerializer, (Object)null));
   }

   public abstract void insertElement(int  index, Object  builder, Object  element);

   @Override
   public void serialize( Writer encoder,Object value) {
      int size = this.collectionSize(  value);
      CompositeKey descriptor = this.getDescriptor();
      CompositeWriter composite = encoder.beginCollection(descriptor, size);
      Iterator  iterator = this.collectionIterator(  value);

      // next() is called exactly size times, so the iterator must yield at least collectionSize
      // elements.
      for(int i = 0; i < size; ++i) {
         composite.encodeElement(this.getDescriptor(), i, this.elementSerializer, iterator.next());
      }

      composite.end(descriptor);
   }

   public CollectionSerializer(Serializer elementSerializer) {
      this.elementSerializer = elementSerializer;
   }
}
