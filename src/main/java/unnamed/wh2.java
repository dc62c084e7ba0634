package unnamed;

/** R8-merged holder chosen by kind (kind 20: Compose's PlatformMagnifierImpl around an android.widget.Magnifier). */
public final class wh2 {
    public final int kind;
    public final Object value;

    public wh2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
