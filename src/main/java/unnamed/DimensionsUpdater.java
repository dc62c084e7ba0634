/*
 * Binder that sets a fixed width and height on its target, which must be a Row or the cast throws.
 */
package unnamed;

public final class DimensionsUpdater implements Binder2 {
    public final int height;
    public final int width;

    @Override
    public final void bind(Object target) {
        ((Row)target).setSize(this.width, this.height);
    }

    public DimensionsUpdater(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
