package unnamed;

/** androidx.core's PictureInPictureModeChangedInfo: whether the activity is in picture-in-picture mode. */
public final class OverlayModeInfo {
    public final boolean active;

    public OverlayModeInfo(boolean active) {
        this.active = active;
    }
}
