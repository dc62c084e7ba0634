package unnamed;

import android.content.Context;
import android.view.View;

/** The view that hosts the TV video surface (SwitchLambda case 25). */
public abstract class SurfaceHostView extends View {
    protected SurfaceHostView(Context context) {
        super(context);
    }
}
