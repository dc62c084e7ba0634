package unnamed;

import android.content.Context;
import android.view.SurfaceView;

/** The app's MPV surface view as BackgroundWork's label 3 names it (the view it hides and re-shows); not in the tree. */
public abstract class MpvSurfaceView extends SurfaceView {
    public MpvSurfaceView(Context context) {
        super(context);
    }
}
