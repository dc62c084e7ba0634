package unnamed;

import androidx.compose.runtime.CompositionContext;

/** Compose's LifecycleRetainedValuesStoreOwner.FrameEndScheduler on a composition context (ComposeViewUtils). */
public final class FrameScheduler {
    public final CompositionContext scheduler;

    public FrameScheduler(CompositionContext scheduler) {
        this.scheduler = scheduler;
    }
}
