package unnamed;

/** Compose's ScrollableState under its R8 name (the scrolling container node only passes it on). */
public interface z75 {
    /** canScrollForward. */
    boolean c();

    /** canScrollBackward. */
    boolean a();
}
