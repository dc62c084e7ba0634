/*
 * BaseView subclass that replaces dispatchDraw and dispatchGetDisplayList with empty bodies, so
 * neither does any work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpView extends BaseView {

    public final void dispatchDraw(Canvas canvas) {
    }

    public final void dispatchGetDisplayList() {
    }

    public NoOpView(Context context) {
        super(context);
    }

}
