package unnamed;

import android.view.View;

/** Compose's TextInputServiceAndroid as its posted command handling reads it (MultiTaskRunnable kind 27). */
public final class FocusHandler {
    public Canvas2 canvas;
    public Runnable pending;
    public ObjectArrayList requests;
    public View view;
}
