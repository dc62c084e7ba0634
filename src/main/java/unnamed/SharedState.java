package unnamed;

/**
 * The shared state object: SharedHolder2.shared, material3's default PlatformTextStyle (includeFontPadding
 * false), as Session3.create takes it.
 */
public final class SharedState {
    public androidx.compose.ui.text.PlatformTextStyle toPlatformTextStyle() {
        return new androidx.compose.ui.text.PlatformTextStyle(false);
    }
}
