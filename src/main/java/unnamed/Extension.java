/*
 * Holds an extension value and a critical flag, and defines equality and hashing over both fields.
 */
package unnamed;

public final class Extension {
   public static final int NONE = 0;
   public KeyBytes value;
   public boolean critical;

   static {
      // Runs once when the class is first initialized, constructing Digest instances from the
      // listed string arguments.
      new Digest("2.5.29.9");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
      new Digest("");
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof Extension)) {
         return false;
      } else {
         Extension other = (Extension)o;
         // Two extensions are equal only when their values match and their critical flags agree.
         return other.value.matches(this.value) && other.critical == this.critical;
      }
   }

   @Override
   public final int hashCode() {
      // Critical and non-critical extensions with the same bytes get bitwise-complementary hashes,
      // so they usually land in different buckets.
      return this.critical ? ByteReverser.hashOf(this.value.bytes) : ~ByteReverser.hashOf(this.value.bytes);
   }
}
