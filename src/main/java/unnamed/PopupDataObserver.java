/*
 * Keeps a vx2 popup in step with its adapter: a data change calls d only while a2.isShowing() is
 * true, and invalidation dismisses the popup.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final vx2 popup;

    public PopupDataObserver(vx2 popup) {
        this.popup = popup;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        vx2 popup = this.popup;
        if (popup.a2.isShowing()) {
            popup.d();
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
