/*
 * Base for typed values with one getter per payload type. Each getter checks whether this instance
 * is that subtype and returns its payload, or null otherwise. For example, on a LongValue
 * getLongValue returns its value while getDoubleValue returns null.
 */
package unnamed;

public abstract class OptionalValue {
   public final Long getLongValue() {
      LongValue longValue;
      if (this instanceof LongValue) {
         longValue = (LongValue)this;
      } else {
         longValue = null;
      }

      // The value is boxed into a Long, so a caller can tell "not a LongValue" (null) apart from a
      // real zero.
      return longValue != null ? longValue.value : null;
   }

   public final String getStringValue() {
      GenreId genreId;
      if (this instanceof GenreId) {
         genreId = (GenreId)this;
      } else {
         genreId = null;
      }

      // A GenreId answers the string getter with its id; every other subtype gives null here.
      return genreId != null ? genreId.id : null;
   }

   public final String getTextValue() {
      TextValue textValue;
      if (this instanceof TextValue) {
         textValue = (TextValue)this;
      } else {
         textValue = null;
      }

      return textValue != null ? textValue.value : null;
   }

   public final Double getDoubleValue() {
      DoubleValue doubleValue;
      if (this instanceof DoubleValue) {
         doubleValue = (DoubleValue)this;
      } else {
         doubleValue = null;
      }

      return doubleValue != null ? doubleValue.value : null;
   }

   public final Integer getIntegerValue() {
      IntegerValue integerValue;
      if (this instanceof IntegerValue) {
         integerValue = (IntegerValue)this;
      } else {
         integerValue = null;
      }

      return integerValue != null ? integerValue.value : null;
   }
}
