package unnamed;

/** androidx.core's MultiWindowModeChangedInfo: whether the activity is in multi-window mode. */
public final class WindowModeInfo {
    public final boolean active;

    public WindowModeInfo(boolean active) {
        this.active = active;
    }
}
