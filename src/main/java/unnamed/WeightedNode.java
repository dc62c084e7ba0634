/*
 * Pairs a mutable weight with a PlaybackAnomaly; both are public and unset until assigned.
 */
package unnamed;

public final class WeightedNode {
    public double weight;
    public PlaybackAnomaly node;
}
