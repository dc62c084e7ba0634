package unnamed;

/**
 * Compose's VectorizedFloatDecaySpec under an R8 name (kind: R8's merged-class index; SurfacePlacementWatch
 * passes 21): a float decay spec applied to each entry of a vector. floatSpec's value is the
 * DecayCalculator; the three vectors are made on first use.
 */
public final class DecaySpec {
    public final int kind;
    public final Object floatSpec;
    public Object valueVector;
    public Object velocityVector;
    public Object targetVector;

    public DecaySpec(int kind, ValueHolder floatSpec) {
        this.kind = kind;
        this.floatSpec = floatSpec;
    }

    /** getVelocityFromNanos: each entry's fling velocity at [playTime] ns. */
    public CacheEntry4 velocityFromNanos(long playTime, CacheEntry4 initialValue, CacheEntry4 initialVelocity) {
        CacheEntry4 velocity = (CacheEntry4) velocityVector;
        if (velocity == null) {
            velocity = initialValue.newVector();
            velocityVector = velocity;
        }
        DecayCalculator calculator = (DecayCalculator) ((ValueHolder) floatSpec).value;
        for (int i = 0; i < velocity.size(); i++) {
            velocity.set(i, calculator.flingInfo(initialVelocity.get(i)).velocity(playTime / 1000000L));
        }
        return velocity;
    }
}
