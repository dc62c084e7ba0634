/*
 * Timeline index with one entry at time 0 that holds a fixed cue list. Any time at or after 0
 * returns the whole list, and earlier times return an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitleCues implements TimelineIndex {
    public final List cues;

    public StaticSubtitleCues(List cues) {
        this.cues = cues;
    }

    @Override
    public int indexOf(long timeUs) {
        // A time of -5 gives 0; a time of 0 or later gives -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long timeAt(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List entriesAt(long timeUs) {
        return timeUs >= 0 ? cues : Collections.EMPTY_LIST;
    }

    @Override
    public int count() {
        return 1;
    }
}
