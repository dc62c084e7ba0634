/*
 * Holds a CipherKeyHolder behind the Wrapper type and adds no behaviour.
 */
package unnamed;

public final class DelegatingWrapper implements Wrapper {
   public final CipherKeyHolder delegate;

   public DelegatingWrapper(CipherKeyHolder delegate) {
      this.delegate = delegate;
   }
}
