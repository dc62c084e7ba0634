package unnamed;

import android.view.View;

/** Compose's PlatformHapticFeedback: a feedback type is the view's HapticFeedbackConstants value (9 TEXT_HANDLE_MOVE). */
public final class ViewHapticFeedback implements HapticFeedback {
    public final View view;

    public ViewHapticFeedback(View view) {
        this.view = view;
    }

    public void perform(int type) {
        view.performHapticFeedback(type);
    }
}
