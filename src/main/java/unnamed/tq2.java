package unnamed;

/** Compose's LayoutDirection under its R8 name, as the layout copies read it. */
public enum tq2 {
    Ltr,
    Rtl
}
