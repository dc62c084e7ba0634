package unnamed;

import android.view.View;

/** Compose's PlatformMagnifierFactory: the platform magnifier for a view, with its style and the density. */
public interface MagnifierFactory {
    ValueHolder3 create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Dispatcher density, float initialZoom);
}
