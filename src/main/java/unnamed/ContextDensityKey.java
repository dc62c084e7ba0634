/*
 * Composite key over an Android context, density, packed text size and font family, so keys built
 * from equal parts compare equal and hash alike.
 */
package unnamed;

import android.content.Context;

public final class ContextDensityKey {

    public final Context context;
    public final Density density;
    public final long textSize;
    public final FontFamily fontFamily;

    public ContextDensityKey(Context context, Density density, long textSize, FontFamily fontFamily) {
        this.context = context;
        this.density = density;
        this.textSize = textSize;
        this.fontFamily = fontFamily;
    }

    @Override
    public boolean equals(Object other) {
        // Requires exactly the same class, and textSize is compared through TextRange.equals
        // rather than ==.
        return this == other
                || ContextDensityKey.class.equals(other != null ? (Class<?>) other.getClass() : null)
                && Objects2.equal(this.context, ((ContextDensityKey) other).context)
                && Objects2.equal(this.density, ((ContextDensityKey) other).density)
                && TextRange.equals(this.textSize, ((ContextDensityKey) other).textSize)
                && this.fontFamily.equals(((ContextDensityKey) other).fontFamily);
    }

    @Override
    public int hashCode() {
        // Each field is folded into a running hash multiplied by 31; every object field is
        // dereferenced here, so none may be null.
        int hash = this.context.hashCode() * 31;
        hash = (this.density.hashCode() + hash) * 31;
        return this.fontFamily.hashCode() + CodegenHelpers.mixLong(hash, 31, this.textSize);
    }
}
