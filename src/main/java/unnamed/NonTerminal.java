package unnamed;

import android.view.View;
import android.view.ViewParent;

/** androidx.core's ViewTree.getParentOrViewTreeDisjointParent under its R8 holder's name (PlayerUtils.findDataSourceHolder). */
public final class NonTerminal {
    private NonTerminal() {
    }

    public static ViewParent A(View view) {
        return androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
