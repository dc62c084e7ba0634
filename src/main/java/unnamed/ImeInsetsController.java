/*
 * Hides and shows the soft keyboard for the attached view through its WindowInsetsController. When
 * there is no view or controller, it falls back to the superclass behaviour. The view field must
 * be set before either method can reach the controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends DataHandle {
    public View view;

    /**
     * The listener is attached and then removed around a single check, so the flag can only
     * reflect what it set while being registered. If the flag is still false, the window is also
     * dismissed through InputMethodManager. controller.hide runs in either case.
     */
    @Override
    public final void hideKeyboard() {
        View v = this.view;
        WindowInsetsController controller = null;
        if (v != null) {
            controller = v.getWindowInsetsController();
        }

        if (controller != null) {
            AtomicBoolean visible = new AtomicBoolean(false);
            InsetsVisibilityListener listener = new InsetsVisibilityListener(visible);
            controller.addOnControllableInsetsChangedListener(listener);
            if (!visible.get() && v != null) {
                Object imm = v.getContext().getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager)imm;
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
        } else {
            super.hideKeyboard();
        }
    }

    @Override
    public final void requestFocusIfNeeded() {
        View v = this.view;
        if (v != null && Build.VERSION.SDK_INT < 33) {
            Object imm = v.getContext().getSystemService("input_method");
            InputMethodManager inputMethodManager = (InputMethodManager)imm;
            inputMethodManager.isActive();
        }

        WindowInsetsController controller = null;
        if (v != null) {
            controller = v.getWindowInsetsController();
        }

        // The IME is shown only when a controller exists; the superclass call runs in every case.
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }

        super.requestFocusIfNeeded();
    }

    public ImeInsetsController(int id, Object data) {
        super(id, data);
    }
}
