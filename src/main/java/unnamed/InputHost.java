package unnamed;

import android.view.View;

/** The view an input connection is made for (TaskRunnable case 26). */
public class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
