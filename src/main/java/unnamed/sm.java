/*
 * Wraps ContentCaptureSession.newAutofillId, a platform call from API 29, to derive a virtual
 * child's AutofillId from its parent id and virtual id.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** androidx's ContentCaptureSessionCompat API 29 statics (R8 holder). */
public final class sm {
    private sm() {
    }

    public static AutofillId f(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }
}
