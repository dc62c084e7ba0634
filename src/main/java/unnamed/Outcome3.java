/*
 * Wraps one value as a success-or-failure outcome: a value that is a Failure2 stands for a failure
 * carrying an exception, and any other value, null included, stands for a success. failureOf reads
 * the exception out of such a raw value. Equality, hashing and text all come from the wrapped
 * value alone.
 */
package unnamed;

import java.io.Serializable;

public final class Outcome3 implements Serializable {
   public final Object value;

   public Outcome3(Object value) {
      this.value = value;
   }

   /**
    * Takes the raw value rather than an Outcome3, and returns null for every value that is not a
    * Failure2.
    */
   public static final Throwable failureOf(Object outcome) {
      Failure2 failure;
      if (outcome instanceof Failure2) {
         failure = (Failure2)outcome;
      } else {
         failure = null;
      }

      Throwable exception;
      if (failure != null) {
         exception = failure.exception;
      } else {
         exception = null;
      }

      return exception;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof Outcome3) {
         Object otherValue = ((Outcome3)other).value;
         // Two outcomes are equal when Objects2.areEqual holds for their wrapped values, so two
         // Outcome3(null) instances are compared through that call too.
         if (Objects2.areEqual(this.value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int hash;
      if (this.value == null) {
         hash = 0;
      } else {
         hash = this.value.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      // Failure values print through their own toString; successes print as Success(value), e.g.
      // Success(42) or Success(null).
      Object current = this.value;
      String text;
      if (current instanceof Failure2) {
         text = current.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("Success(");
         builder.append(this.value);
         builder.append(')');
         text = builder.toString();
      }

      return text;
   }
}
