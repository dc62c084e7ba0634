package unnamed;

import java.time.Instant;

/** A row of watch_state: the saved position of a film or episode, keyed (key) by its item key. */
public final class WatchState {
    public static final WatchStateCompanion Companion = new WatchStateCompanion();
    public final String itemKind;
    public final String itemKey;
    public final int positionSeconds;
    public final Integer durationSeconds;
    public final Instant updatedAt;
    public final String key;
    /** positionSeconds under the name the resume lists read (OrderComparator kinds 17, 18). */
    public final int position;
    /** durationSeconds under the name the start page reads. */
    public final Integer duration;

    public WatchState(String itemKind, String itemKey, int positionSeconds, Integer durationSeconds, Instant updatedAt) {
        this.itemKind = itemKind;
        this.itemKey = itemKey;
        this.positionSeconds = positionSeconds;
        this.durationSeconds = durationSeconds;
        this.updatedAt = updatedAt;
        this.key = itemKey;
        this.position = positionSeconds;
        this.duration = durationSeconds;
    }
}
