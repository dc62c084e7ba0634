package unnamed;

import kotlinx.coroutines.Job;

/** An entry a RequestQueue of the other kind holds, and PendingRequests' table: its job and the holder of its call. */
public final class PendingEntry {
    public Job job;
    public ChannelRef holder;
}
