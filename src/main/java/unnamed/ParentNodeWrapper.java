/*
 * Exposes owner.c as its node, ignores updates in g, and uses identity equality with a hash taken
 * from owner.c.
 */
package unnamed;

public final class ParentNodeWrapper extends ai3 {
   public final ds1 owner;

   public ParentNodeWrapper(ds1 owner) {
      this.owner = owner;
   }

   @Override
   public final uh3 c() {
      return this.owner.c;
   }

   @Override
   public boolean equals(Object object) {
      boolean same;
      if (object == this) {
         same = true;
      } else {
         same = false;
      }

      // Only the same instance is equal, so two wrappers around one owner differ even though they
      // hash alike.
      return same;
   }

   @Override
   public final void g(uh3 node) {
      // The node needs no update.
   }

   @Override
   public int hashCode() {
      return this.owner.c.hashCode();
   }
}
