/*
 * Checks once, when the class loads, whether java.lang.ClassValue exists on the running Java
 * runtime, and stores the answer as a constant.
 */
package serial.support;

import core.Failure;
import results.Results;

public abstract class ClassValueSupport {
   // true when java.lang.ClassValue can be loaded on this runtime
   public static final boolean classValueAvailable;

   static {
      Object result;
      try {
         result = Class.forName("java.lang.ClassValue");
      } catch (Throwable e) {
         result = Results.failure(e);
      }

      // Any successfully loaded class counts as available; only the caught failure leads to false.
      if (!(result instanceof Failure)) {
         result = Boolean.TRUE;
      }

      classValueAvailable = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
   }

}
