/*
 * Singleton idle session state, equal to any IdleState3 instance, with a constant hash code and
 * "Idle" as its text.
 */
package unnamed;

public final class IdleState3 extends SessionState2 {
   public static final IdleState3 INSTANCE;

   static {
      IdleState3 instance = new IdleState3();
      INSTANCE = instance;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof IdleState3) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1177920486;
   }

   @Override
   public final String toString() {
      return "Idle";
   }
}
