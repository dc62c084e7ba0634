package unnamed;

import android.view.View;

/** Compose's PlatformMagnifierFactory under its R8 name: b is canUpdateZoom, c creates the magnifier. */
public interface d64 {
    boolean b();

    wh2 c(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled,
            b31 density, float initialZoom);
}
