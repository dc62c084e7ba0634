/*
 * Immutable HolderBase subclass carrying a single int value fixed at construction.
 */
package unnamed;

public final class IntegerHolder extends HolderBase {
   public final int value;

   public IntegerHolder(int value) {
      this.value = value;
   }
}
