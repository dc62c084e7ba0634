/*
 * Value key pairing a provider id with a channel key; equality compares both strings, and toString
 * prints them as "Shared(providerID=..., channelKey=...)".
 */
package unnamed;

public final class SharedChannelKey extends ChannelScope {
   public final String providerId;
   public final String channelKey;

   public SharedChannelKey(String providerId, String channelKey) {
      super();
      this.providerId = providerId;
      this.channelKey = channelKey;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof SharedChannelKey)) {
         return false;
      } else {
         SharedChannelKey other = (SharedChannelKey)object;
         if (!og2.k(this.providerId, other.providerId)) {
            return false;
         } else {
            return og2.k(this.channelKey, other.channelKey);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both strings must be non-null here; for providerId "a" (97) and channelKey "b" (98), the
      // hash is 98 + 97 * 31 = 3105.
      return this.channelKey.hashCode() + this.providerId.hashCode() * 31;
   }

   @Override
   public String toString() {
      String providerId = this.providerId;
      String channelKey = this.channelKey;
      return Helpers.concatFive("Shared(providerID=", providerId, ", channelKey=", channelKey, ")");
   }
}
