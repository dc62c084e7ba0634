/*
 * Pairs a loader with its track types, turned from the given List into a BuilderFactory by copyOf;
 * seekTo hands the position in microseconds straight to that loader.
 */
package unnamed;

import java.util.List;

/** media3 CompositeSequenceableLoader's loader with the track types it loads. */
public final class LoaderEntry {
    public final PlaybackControl loader;
    public final BuilderFactory trackTypes;

    public LoaderEntry(PlaybackControl loader, List trackTypes) {
        this.loader = loader;
        this.trackTypes = BuilderFactory.copyOf(trackTypes);
    }

    public final void seekTo(long positionUs) {
        this.loader.seekTo(positionUs);
    }
}
