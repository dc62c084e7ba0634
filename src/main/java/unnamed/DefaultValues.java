/*
 * Shared defaults: zero flags and a timestamp packed from four zeros.
 */
package unnamed;

public abstract class DefaultValues {
   public static final int DEFAULT_FLAGS = 0;
   public static final long DEFAULT_TIMESTAMP = MiscUtils.pack(0, 0, 0, 0);
}
