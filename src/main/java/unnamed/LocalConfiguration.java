package unnamed;

import android.net.Uri;

import java.util.List;

/** media3 MediaItem.LocalConfiguration: uri, MIME type, DRM settings, stream keys, subtitles and image duration (none read yet). */
public final class LocalConfiguration {
    public LocalConfiguration(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, BatchResult subtitleConfigurations, long imageDurationMs) {
    }
}
