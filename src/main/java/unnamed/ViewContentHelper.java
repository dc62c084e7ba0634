package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat (R8 name): performReceiveContent, the part of the payload the view left unconsumed. */
public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    public static ContentInfoCompat receiveContent(ContentTarget target, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(target, payload);
    }
}
