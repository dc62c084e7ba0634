package unnamed;

import java.util.UUID;

/** One reserved slot of a ConnectionPool2: its id and what it is for. */
public final class PoolEntry {
    public final UUID id;
    public final AcquireMode mode;

    public PoolEntry(UUID id, AcquireMode mode) {
        this.id = id;
        this.mode = mode;
    }
}
