package unnamed;

import android.view.View;

/** Attaches or detaches a held view (HostFragment's viewAttacher / viewDetacher). */
public interface ViewBinder {
    void attach(View view);

    void detach(View view);
}
