/*
 * Holds one ValueHolder handle in a public final field.
 */
package unnamed;

public final class HandleHolder {
   public final ValueHolder handle;

   public HandleHolder(ValueHolder handle) {
      this.handle = handle;
   }
}
