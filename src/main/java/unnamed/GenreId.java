/*
 * Wraps a genre id string. Two instances are equal exactly when their ids are equal, and the hash
 * is the id's own hash, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class GenreId extends OptionalValue {
   public final String id;

   public GenreId(String id) {
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GenreId) {
            GenreId that = (GenreId)other;
            if (this.id.equals(that.id)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.id.hashCode();
   }

   public String toString() {
      // Renders as Genre(id=<id>).
      return Helpers.concatThree("Genre(id=", this.id, ")");
   }
}
