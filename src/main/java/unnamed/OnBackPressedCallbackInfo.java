/*
 * Pairs a back callback with an optional owner, with value equality, hashing and a text form over
 * both.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends CallbackInfo {
   public final BackCallback callback;
   public final DataSourceHolder owner;

   public OnBackPressedCallbackInfo(DataSourceHolder owner, BackCallback callback) {
      super();
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof OnBackPressedCallbackInfo)) {
         return false;
      } else {
         OnBackPressedCallbackInfo other = (OnBackPressedCallbackInfo) object;
         // The callbacks are checked first; owners are compared only when the callbacks match.
         if (!Objects2.areEqual(this.callback, other.callback)) {
            return false;
         } else if (!Objects2.areEqual(this.owner, other.owner)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The callback is hashed directly, so it must be non-null, while a null owner adds 0; an
      // owner-less entry hashes to 31 times the callback's hash.
      int hash = this.callback.hashCode() * 31;
      DataSourceHolder owner = this.owner;
      return hash + (owner == null ? 0 : owner.hashCode());
   }

   @Override
   public final String toString() {
      return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
   }
}
