package unnamed;

import androidx.compose.runtime.CompositionContext;

/**
 * Compose's ComposeViewContext as ComposeViewUtils.setComposeContent takes it: the parent composition context
 * (its scheduler) that the views it is set on share, and how many of them hold it.
 */
public class ComposeViewContext {
    private final CompositionContext scheduler;
    private int refCount;

    public ComposeViewContext(CompositionContext scheduler) {
        this.scheduler = scheduler;
    }

    public CompositionContext getScheduler() {
        return scheduler;
    }

    public void incrementRefCount() {
        refCount++;
    }
}
