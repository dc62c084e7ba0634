package unnamed;

/** Compose's ViewConfiguration as the clickable node reads it: the touch slop in pixels. */
public interface ViewConfig {
    float touchSlop();
}
