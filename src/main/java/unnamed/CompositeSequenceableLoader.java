/*
 * Combines several child playback controls, each paired with a list at construction, into one
 * control that reports the earliest child value and passes events and seeks on to the children.
 * getDuration and getPosition take minimums over the children, skipping any that report
 * Long.MIN_VALUE, and return Long.MIN_VALUE when none remain. handleEvent keeps driving the
 * children that are furthest behind until none of them makes progress. getPosition keeps
 * pendingPositionUs between calls, so later calls can fall back on the last value seen from the
 * preferred children.
 */
package unnamed;

import java.util.List;

public final class CompositeSequenceableLoader implements PlaybackControl {
    public final BatchResult loaders;
    public long pendingPositionUs;

    public CompositeSequenceableLoader(List loaders, List bufferTimeList) {
        ResultBuilder resultBuilder = BuilderFactory.builder();
        // The two lists are zipped by index, so they must have equal length; loader i is paired
        // with list i.
        Assertions.checkArgument(loaders.size() == bufferTimeList.size());
        for (int i = 0; i < loaders.size(); i++) {
            resultBuilder.add(new LoaderEntry(
                (PlaybackControl) loaders.get(i),
                (List) bufferTimeList.get(i)));
        }
        this.loaders = resultBuilder.build();
        // Long.MIN_VALUE + 1 marks that no preferred position has been stored yet; getPosition
        // checks for exactly this value.
        this.pendingPositionUs = -9223372036854775807L;
    }

    @Override
    public final boolean isPlaying() {
        int i = 0;
        while (i < this.loaders.size) {
            if (((LoaderEntry) this.loaders.get(i)).loader.isPlaying()) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public final long getDuration() {
        long j = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size; i++) {
            long duration = ((LoaderEntry) this.loaders.get(i)).loader.getDuration();
            if (duration != Long.MIN_VALUE) {
                j = Math.min(j, duration);
            }
        }
        // Example: children report 500, Long.MIN_VALUE and 300, so the result is 300; if every
        // child reports Long.MIN_VALUE, j stays Long.MAX_VALUE and Long.MIN_VALUE is returned.
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public final boolean handleEvent(PlaybackEvent playbackEvent) {
        boolean z = false;
        // Each pass gives the event to the children at the current minimum and to those at or
        // before the event position. The loop stops when no child returns true or no child reports
        // a value, and the result is true if any pass made progress.
        while (true) {
            long duration = getDuration();
            if (duration == Long.MIN_VALUE) {
                break;
            }
            int i = 0;
            boolean z2 = false;
            while (i < this.loaders.size) {
                long duration3 = ((LoaderEntry) this.loaders.get(i)).loader.getDuration();
                boolean behind = duration3 != Long.MIN_VALUE && duration3 <= playbackEvent.positionUs;
                if (duration3 == duration || behind) {
                    z2 |= ((LoaderEntry) this.loaders.get(i)).loader.handleEvent(playbackEvent);
                }
                i++;
            }
            z |= z2;
            if (!z2) {
                break;
            }
        }
        return z;
    }

    @Override
    public final long getPosition() {
        long j = Long.MAX_VALUE;
        long j2 = j;
        for (int i = 0; i < this.loaders.size; i++) {
            LoaderEntry loaderEntry = (LoaderEntry) this.loaders.get(i);
            long position = loaderEntry.loader.getPosition();
            BuilderFactory builderFactory = loaderEntry.trackTypes;
            // Entries whose track types contain 1, 2 or 4 feed j2, which takes priority; every
            // reporting child feeds j.
            if ((builderFactory.contains(1) || builderFactory.contains(2) || builderFactory.contains(4)) && position != Long.MIN_VALUE) {
                j2 = Math.min(j2, position);
            }
            if (position != Long.MIN_VALUE) {
                j = Math.min(j, position);
            }
        }
        if (j2 != Long.MAX_VALUE) {
            this.pendingPositionUs = j2;
            return j2;
        }
        if (j != Long.MAX_VALUE) {
            // When no preferred child reports, a stored preferred position wins over the overall
            // minimum.
            return this.pendingPositionUs != -9223372036854775807L ? this.pendingPositionUs : j;
        } else {
            return Long.MIN_VALUE;
        }
    }

    @Override
    public final void seekTo(long positionUs) {
        for (int i = 0; i < this.loaders.size; i++) {
            ((LoaderEntry) this.loaders.get(i)).seekTo(positionUs);
        }
    }
}
