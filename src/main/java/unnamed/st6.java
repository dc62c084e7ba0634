package unnamed;

/** AndroidX's WindowInsetsAnimationCompat.BoundsCompat under its R8 name (no members are called here). */
public abstract class st6 {
}
