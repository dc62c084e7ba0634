package unnamed;

/** Compose's focus interop mapping of a FocusDirection to a View focus direction (RectUtils hands on to it). */
public final class FocusDirectionMapping {
    /** R8's switch map over the direction codes (the handler reads it, no entry is used). */
    public static final int[] switchMap = new int[9];

    private FocusDirectionMapping() {
    }

    /** The View focus direction (FOCUS_FORWARD, FOCUS_LEFT, …) of a direction code, or null for Enter / Exit. */
    public static Integer toAndroidDirection(int code) {
        return RectUtils.toFocusDirection(code);
    }
}
