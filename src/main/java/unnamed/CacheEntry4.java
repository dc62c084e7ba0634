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

    /** size, get and set under the names SurfacePlacementWatch's decay role calls. */
    public final int size() {
        return count();
    }

    public final float get(int index) {
        return entryAt(index);
    }

    public final void set(int index, float value) {
        setEntry(index, value);
    }

    /** reset: every entry back to 0. */
    public void init() {
        for (int i = 0; i < count(); i++) {
            setEntry(i, 0f);
        }
    }
}
