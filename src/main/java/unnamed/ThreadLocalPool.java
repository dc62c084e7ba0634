/*
 * Sets DEFAULT_SLOT to 0 and, at class load, fills a local four-element array with new ThreadLocal
 * instances.
 */
package unnamed;

public abstract class ThreadLocalPool {
   public static final int DEFAULT_SLOT;

   static {
      DEFAULT_SLOT = 0;
      ThreadLocal[] locals = new ThreadLocal<?>[4];

      for(int i = 0; i < locals.length; ++i) {
         locals[i] = new ThreadLocal();
      }

   }
}
