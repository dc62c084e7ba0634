package unnamed;

/** A node that moves its child horizontally (SwitchLambda case 11). */
public final class HorizontalOffsetNode {
    public final float offsetX;
    public final boolean rtlAware;

    public HorizontalOffsetNode(float offsetX, boolean rtlAware) {
        this.offsetX = offsetX;
        this.rtlAware = rtlAware;
    }
}
