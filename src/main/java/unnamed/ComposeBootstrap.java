package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Compose's GlobalSnapshotManager: whether its apply-notification loop was started (ComposeViewUtils). */
public final class ComposeBootstrap {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private ComposeBootstrap() {
    }
}
