package unnamed;

/** Room's InvalidationTracker under its R8 name (no members are called). */
public abstract class eh2 {
}
