/*
 * Holds one float: count is always 1, index 0 reads and writes value, and newVector returns a
 * fresh instance set to zero.
 */
package unnamed;

/** Compose's AnimationVector1D: one float (DispatchingFunction kind 28, Float's vector converter). */
public final class FloatValue extends CacheEntry4 {
    public float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public int count() {
        return 1;
    }

    @Override
    public float entryAt(int index) {
        // Any index other than 0 reads 0, and setEntry ignores it, so neither method throws.
        return index == 0 ? value : 0f;
    }

    @Override
    public void setEntry(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public CacheEntry4 newVector() {
        return new FloatValue(0f);
    }
}
