/*
 * Holds the composition context a Compose view is built with. It lets a caller swap that context,
 * record whether its reference count was raised during setup, and attach a frame-end scheduler.
 * getView hands back this same ViewGroup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Compose's AndroidComposeView as ComposeViewUtils creates and reuses it. Its layout and its root LayoutNode are
 * internal to Compose ui and not in the tree: declared only.
 */
public class ComposeViewImpl extends ViewGroup {
    /**
     * Starts as the constructor's context; setComposeViewContext replaces it without changing
     * either context's reference count.
     */
    private ComposeViewContext composeViewContext;
    private boolean composeViewContextIncrementedDuringInit;
    private FrameScheduler frameEndScheduler;

    public ComposeViewImpl(Context context, ComposeViewContext composeViewContext) {
        super(context);
        this.composeViewContext = composeViewContext;
    }

    public View getView() {
        return this;
    }

    public void setComposeViewContext(ComposeViewContext context) {
        this.composeViewContext = context;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.composeViewContextIncrementedDuringInit = incremented;
    }

    public void setFrameEndScheduler$ui(FrameScheduler scheduler) {
        this.frameEndScheduler = scheduler;
    }

    public RootNode getRoot() {
        throw new UnsupportedOperationException("ComposeViewImpl.getRoot: AndroidComposeView's LayoutNode is not in the tree");
    }

    /**
     * Any layout pass that reaches this view throws, so it never places children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        throw new UnsupportedOperationException("ComposeViewImpl.onLayout: AndroidComposeView's layout is not in the tree");
    }
}
