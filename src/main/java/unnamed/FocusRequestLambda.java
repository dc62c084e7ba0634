/*
 * Handles a focus request event for a focus owner. For a non-zero branch it only resolves the
 * owner's view. For branch 0 it moves platform focus into that view when the view does not already
 * hold it: it takes the bounds of the active focused child from the owner's focus controller,
 * translates them into the view's coordinates and asks the view to take focus in the event's
 * direction. A refused request marks the event cancelled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FocusRequestLambda implements Function1 {
    public final int branch;
    public final FocusOwnerHolder owner;

    public FocusRequestLambda(FocusOwnerHolder ownerFocusState, int branch) {
        this.branch = branch;
        this.owner = ownerFocusState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        FocusOwnerHolder focusOwnerHolder = this.owner;
        FocusRequestEvent focusEvent = (FocusRequestEvent) obj;
        if (this.branch != 0) {
            FocusUtils.resolveView(focusOwnerHolder);
            return unit;
        }
        View resolveView = FocusUtils.resolveView(focusOwnerHolder);
        // Nothing happens when the view or one of its descendants already has focus.
        if (!resolveView.isFocused() && !resolveView.hasFocus()) {
            FocusController focusController = ((OwnerView) NodeLookup.requireOwner(focusOwnerHolder)).getFocusOwner();
            View anchorView = ViewLookup.findAnchor(focusOwnerHolder);
            Integer direction = RectUtils.toFocusDirection(focusEvent.direction);
            int[] anchorLocation = new int[2];
            anchorView.getLocationOnScreen(anchorLocation);
            int[] rootLocation = new int[2];
            resolveView.getLocationOnScreen(rootLocation);
            FocusControllerImpl focusControllerImpl = (FocusControllerImpl) focusController;
            FocusRect focusRect = FocusRects.findActiveChild(focusControllerImpl.rootTarget);
            // Example: a left edge of 10 in the anchor's space, with the anchor at screen x 100
            // and the view at screen x 40, gives 10 + 100 − 40 = 70 in the view. With no active
            // child, a null rect is passed on.
            FloatBounds rect = focusRect != null ? FocusRects.boundsOf(focusRect) : null;

            // Bounds of the focused node, moved from the anchor's screen position into the view's
            Rect localRect = (rect != null)
                    ? new Rect((int) rect.left + anchorLocation[0] - rootLocation[0],
                               (int) rect.top + anchorLocation[1] - rootLocation[1],
                               (int) rect.right + anchorLocation[0] - rootLocation[0],
                               (int) rect.bottom + anchorLocation[1] - rootLocation[1])
                    : null;

            // A refusal is reported only through the event's cancelled flag; the lambda itself
            // returns Unit either way.
            if (!RectUtils.requestFocus(resolveView, direction, localRect)) {
                focusEvent.cancelled = true;
            }
        }
        return unit;
    }
}
