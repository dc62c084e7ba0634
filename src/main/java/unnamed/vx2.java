package unnamed;

import android.widget.PopupWindow;

/** A list popup (R8 name): its window ([a2]), re-showing it ([d]) and dismissing it. */
public abstract class vx2 {
    public PopupWindow a2;

    public abstract void d();

    public abstract void dismiss();
}
