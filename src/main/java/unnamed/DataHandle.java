package unnamed;

/**
 * bctls's TlsCryptoParameters (R8 name) as the record layer copy reads it: data is the TLS context.
 * R8 gave Compose classes the same name; their members are not written here.
 */
public class DataHandle {
    public Object data;

    public DataHandle() {
    }

    /** androidx.core's SoftwareKeyboardControllerCompat.Impl20 under the same R8 name: data is the view. */
    public DataHandle(int id, Object data) {
        this.data = data;
    }

    /** Impl20.hide: the input method manager hides the keyboard from the view's window. */
    public void hideKeyboard() {
        android.view.View view = (android.view.View) this.data;
        if (view != null) {
            ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Impl20.show: the view (or the focused / content view) shows the keyboard once it has window focus. */
    public void requestFocusIfNeeded() {
        android.view.View view = (android.view.View) this.data;
        if (view == null) {
            return;
        }
        android.view.View target = view;
        if (target.isInEditMode() || target.onCheckIsTextEditor()) {
            target.requestFocus();
        } else {
            target = target.getRootView().findFocus();
        }
        if (target == null) {
            target = view.getRootView().findViewById(android.R.id.content);
        }
        if (target != null && target.hasWindowFocus()) {
            android.view.View focused = target;
            focused.post(() -> ((android.view.inputmethod.InputMethodManager) focused.getContext()
                    .getSystemService("input_method")).showSoftInput(focused, 0));
        }
    }
}
