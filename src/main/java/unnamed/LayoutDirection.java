package unnamed;

/** Compose's LayoutDirection, as the copies name it. */
public enum LayoutDirection implements LayoutDir {
    Ltr,
    Rtl
}
