package unnamed;

/** Compose's AnimationVector: the base of the animation value vectors. */
public abstract class CacheEntry4 {
    /** size */
    public abstract int count();

    /** get */
    public abstract float entryAt(int index);

    /** set */
    public abstract void setEntry(int index, float value);

    /** newVector: a zero vector of the same size. */
    public abstract CacheEntry4 newVector();

    /** reset: every entry back to 0. */
    public void init() {
        for (int i = 0; i < count(); i++) {
            setEntry(i, 0f);
        }
    }
}
