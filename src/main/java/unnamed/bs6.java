package unnamed;

/** AndroidX's WindowInsetsCompat under its R8 name (handed to the callbacks; no members are called here). */
public abstract class bs6 {
}
