package unnamed;

import android.content.Context;
import android.view.View;

/** The view an IME content commit is handed to (R8 name; ViewCompat.performReceiveContent's view). */
public abstract class ContentTarget extends View {
    public ContentTarget(Context context) {
        super(context);
    }
}
