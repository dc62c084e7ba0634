package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a source together with a reference that starts out empty.
 */
public final class ReferenceHolder {
    public final SourceHandle source;

    public final AtomicReference ref;

    public ReferenceHolder(SourceHandle source) {
        this.source = source;
        this.ref = new AtomicReference(null);
    }
}
