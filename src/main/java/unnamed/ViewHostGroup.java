package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Compose's AbstractComposeView as ComposeViewUtils sets content on it: the ComposeViewContext it was given. */
public abstract class ViewHostGroup extends ViewGroup {
    private ComposeViewContext composeViewContext;

    public ViewHostGroup(Context context) {
        super(context);
    }

    public ComposeViewContext getComposeViewContext$ui() {
        return composeViewContext;
    }

    public void setComposeViewContext$ui(ComposeViewContext context) {
        this.composeViewContext = context;
    }
}
