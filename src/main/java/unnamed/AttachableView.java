package unnamed;

/** A view refreshed only while it is attached to a window. */
public interface AttachableView {
    boolean isAttachedToWindow();

    void refresh();
}
