package unnamed;

import android.view.View;

/** The view whose window metrics TaskRunnable case 13 reads. */
public class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
