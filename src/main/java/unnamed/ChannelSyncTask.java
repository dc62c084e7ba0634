/*
 * A draw transform that first draws the scope's own content. Then, if the visibility supplier
 * returns true, it draws the target item with its options on top, and when the flag is set the
 * item is mirrored horizontally around the drawing center. The only constructor sets kind 0, and
 * every kind falls to the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelSyncTask implements Transform {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object payload;
    public final Object options;

    public ChannelSyncTask(ActionCompletion visible, boolean mirrored, DrawTarget target, DrawOptions drawOptions) {
        kind = 0;
        this.subject = visible;
        this.flag = mirrored;
        this.payload = target;
        this.options = drawOptions;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                {
                    ActionCompletion visible = (ActionCompletion) this.subject;
                    DrawTarget target = (DrawTarget) this.payload;
                    DrawOptions drawOptions = (DrawOptions) this.options;
                    CanvasScope scope = (CanvasScope) obj;
                    // Content is drawn first so that the item overlays it.
                    scope.drawContent();
                    CanvasDrawer drawer = scope.drawer;
                    // The supplier is asked again on every draw, so a change in visibility shows
                    // on the next draw; a null result would throw while unboxing.
                    if ((Boolean) visible.invoke()) {
                        if (this.flag) {
                            long center = drawer.center();
                            Canvas2 canvas2 = drawer.context;
                            // The current size is captured before the save so that the restore
                            // below can put it back.
                            long previousSize = canvas2.currentSize();
                            canvas2.canvas().save();
                            try {
                                // Mirror horizontally around the center
                                ((Paint2) canvas2.transform).scale(-1.0f, 1.0f, center);
                                Drawer.drawItem(scope, target, drawOptions);
                            } finally {
                                // Because this runs in finally, the canvas is restored even if
                                // drawing throws, so later draws are not left mirrored.
                                Modular.restore(canvas2, previousSize);
                            }
                        } else {
                            Drawer.drawItem(scope, target, drawOptions);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
