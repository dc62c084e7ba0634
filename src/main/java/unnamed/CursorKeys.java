package unnamed;

/** Compose's SelectionHandleInfoKey as the text cursor's semantics set it (TimeWindow kind 2). */
public final class CursorKeys {
    public static final ColorKey DEFAULT = new ColorKey("SelectionHandleInfo");

    private CursorKeys() {
    }
}
