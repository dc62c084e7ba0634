package unnamed;

/** Compose's LayoutDirection as Painter and PathSorter name it. */
public enum Direction {
    Ltr,
    Rtl
}
