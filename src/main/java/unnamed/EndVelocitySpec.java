package unnamed;

/**
 * Compose's VectorizedAnimationSpec.getEndVelocity as ValueHolder's spring spec (kind 28) overrides it. ValueHolder
 * named this type KeySelector, the name the tree's SwitchLambda key lambda holds.
 */
public interface EndVelocitySpec {
    CacheEntry4 resolveDefault(CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity);
}
