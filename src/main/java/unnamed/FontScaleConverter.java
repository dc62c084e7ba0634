/*
 * Maps font sizes between sp and dp by interpolating over two parallel tables, in either
 * direction, with value equality, hashing and text over both tables. The arrays are kept by
 * reference, not copied.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatTransform {

  public final float[] fromSpValues;
  public final float[] toDpValues;

  public FontScaleConverter(float[] from, float[] to) {
    // Index i of one table pairs with index i of the other, so both must be the same length and
    // non-empty; otherwise construction fails.
    if (from.length != to.length || from.length == 0) {
      Preconditions3.fail("Array lengths must match and be nonzero");
      throw null;
    }
    fromSpValues = from;
    toDpValues = to;
  }

  @Override
  public final float apply(float sp) {
    // apply and inverse call the same interpolate with the two tables swapped, so one pair of
    // tables serves both directions.
    return ChainCleaner.interpolate(sp, toDpValues, fromSpValues);
  }

  @Override
  public final float inverse(float dp) {
    return ChainCleaner.interpolate(dp, fromSpValues, toDpValues);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other != null && other instanceof FontScaleConverter) {
        FontScaleConverter that = (FontScaleConverter) other;
        return Arrays.equals(fromSpValues, that.fromSpValues) &&
            Arrays.equals(toDpValues, that.toDpValues);
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Uses the 31-multiplier combination of both tables' content hashes, consistent with the
    // Arrays.equals checks in equals.
    int result = Arrays.hashCode(fromSpValues);
    return 31 * result + Arrays.hashCode(toDpValues);
  }

  @Override
  public final String toString() {
    String sp = Arrays.toString(fromSpValues);
    sp.getClass();
    String dp = Arrays.toString(toDpValues);
    dp.getClass();
    return "FontScaleConverter{fromSpValues=" + sp + ", toDpValues=" + dp + "}";
  }
}
