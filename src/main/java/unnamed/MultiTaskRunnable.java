package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runnables R8 merged into one class, told apart by kind. The tree constructs kind 24 only: androidx.core's
 * SoftwareKeyboardControllerCompat show, posted once the view has window focus.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        View view = (View) target;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
