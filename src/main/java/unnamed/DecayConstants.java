/*
 * Holds one float constant derived from two logarithms.
 */
package unnamed;

public abstract class DecayConstants {
    /**
     * The exponent k with 0.9^k = 0.78: ln 0.78 / ln 0.9 is about 2.358.
     */
    public static final float LOG_DECAY_RATIO = (float) (Math.log(0.78) / Math.log(0.9));
}
