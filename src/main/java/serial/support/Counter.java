/*
 * Abstract labelled counter; increment reads the count and writes back one more.
 */
package serial.support;

public abstract class Counter {

   public abstract Object getLabel();

   public abstract int getCount();

   public abstract void setCount(int count);

   public static void increment(Counter counter) {
      counter.setCount(counter.getCount() + 1);
   }
}
