package unnamed;

/**
 * Compose's DefaultScrollMotionDurationScale (a fling's motion scale of 1): the one instance is Defaults.value,
 * which ConfigHolder keeps as its default. Nothing in the tree reads a member of it.
 */
public final class FallbackValue {
}
