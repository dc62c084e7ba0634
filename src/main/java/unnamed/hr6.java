package unnamed;

/** AndroidX's WindowInsetsAnimationCompat under its R8 name (handed to the callbacks; no members are called here). */
public abstract class hr6 {
}
