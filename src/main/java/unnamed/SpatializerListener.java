package unnamed;

import android.media.Spatializer;

/** media3's spatializer state listener (SpatializerWrapperV32's): what TrackSelectionController removes on release. */
public interface SpatializerListener extends Spatializer.OnSpatializerStateChangedListener {
}
