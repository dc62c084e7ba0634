/*
 * Turns hardware key presses into focus moves for a ComposeHost view, and turns requests to bring
 * a child into view into a rectangle request on that view. onKeyEvent maps the key to a
 * FocusDirection code and acts only on events whose type is 2. It first tries to move focus from
 * an attached active target, then runs a focus search from the embedded view's focus rectangle.
 * For codes 1 and 2 it finally falls back to Android's FocusFinder. During layout the child is
 * measured and placed unchanged, with rulerBlock passed along.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

public final class ComposeFocusKeyHandler extends ModifierNode implements BringIntoViewHandler, SemanticsModifierNode, KeyInputModifierNode, LayoutModifierNode, TraversableNode {

    public final ComposeHost view;
    /**
     * Created once per node with index 5 and this node, then reused by every measure call.
     */
    public final IndexedCallback rulerBlock = new IndexedCallback(5, this);

    public ComposeFocusKeyHandler(ComposeHost view) {

        this.view = view;
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        int[] table = FocusDirectionMapping.switchMap;
        long key = KeyEventUtils.getKey(event);
        FocusDirection direction;
        // Codes chosen here: 1 next, 2 previous, 3 left, 4 right, 5 up or page up, 6 down or page
        // down, 7 center or either enter key, 8 back or escape; Tab gives 1, or 2 with Shift held.
        if (KeyCodes.matches(key, KeyCodes.navigatePrevious)) {
            direction = new FocusDirection(2);
        } else if (KeyCodes.matches(key, KeyCodes.navigateNext)) {
            direction = new FocusDirection(1);
        } else if (KeyCodes.matches(key, KeyCodes.tab)) {
            // Shift+Tab moves backwards
            direction = new FocusDirection(event.isShiftPressed() ? 2 : 1);
        } else if (KeyCodes.matches(key, KeyCodes.directionRight)) {
            direction = new FocusDirection(4);
        } else if (KeyCodes.matches(key, KeyCodes.directionLeft)) {
            direction = new FocusDirection(3);
        } else if (KeyCodes.matches(key, KeyCodes.directionUp) || KeyCodes.matches(key, KeyCodes.pageUp)) {
            direction = new FocusDirection(5);
        } else if (KeyCodes.matches(key, KeyCodes.directionDown) || KeyCodes.matches(key, KeyCodes.pageDown)) {
            direction = new FocusDirection(6);
        } else if (KeyCodes.matches(key, KeyCodes.directionCenter) || KeyCodes.matches(key, KeyCodes.enter)
                || KeyCodes.matches(key, KeyCodes.numPadEnter)) {
            direction = new FocusDirection(7);
        } else if (KeyCodes.matches(key, KeyCodes.back) || KeyCodes.matches(key, KeyCodes.escape)) {
            direction = new FocusDirection(8);
        } else {
            direction = null;
        }

        // A key outside the list leaves the event unconsumed.
        if (direction == null) return false;

        int code = direction.code;
        // The key is mapped before the type is checked, so a mapped key on an event of any other
        // type still returns false.
        if (KeyEventUtils.getType(event) != 2) return false;

        ComposeHost view = this.view;
        FocusTarget focusTarget = ((FocusOwner) view.getFocusOwner()).getActiveFocusTarget();
        // A direct move is tried only when an active target exists and is attached. On success the
        // sound plays, flagged as repeated when the repeat count is above zero.
        if (focusTarget != null && focusTarget.isAttached) {
            if (view.moveFocusInDirection(code)) {
                view.getPlayNavigationSoundEffect$ui().play(direction, event.getRepeatCount() > 0);
                return true;
            }
        }

        Rect2 rect = view.getEmbeddedViewFocusRect();
        FocusOwnerBase focusOwner = view.getFocusOwner();
        Boolean result = ((FocusOwner) focusOwner).focusSearch(code, rect, new IndexedCallback(4, direction));
        // A null search result counts as handled and returns true without a sound.
        if (result == null) return true;

        if (result) {
            view.getPlayNavigationSoundEffect$ui().play(direction, event.getRepeatCount() > 0);
            return true;
        }

        // Only next and previous reach the platform finder, with 2 used when no Android direction
        // is mapped. If the finder finds nothing, or returns this view, the owner moves focus
        // itself and its answer is returned; otherwise the result is false.
        if (code == 1 || code == 2) {
            Integer androidDirection = FocusDirectionMapping.toAndroidDirection(code);
            int focusDirection = androidDirection != null ? androidDirection.intValue() : 2;
            View next = FocusFinder.getInstance().findNextFocus((ViewGroup) view.getRootView(), view.getView(),
                    focusDirection);
            if (next == null || next.equals(view)) {
                return ((FocusOwner) view.getFocusOwner()).moveFocus(code);
            }
        }

        return false;
    }

    @Override
    public Object bringChildIntoView(LayoutCoordinates coordinates, BoundsProvider boundsProvider, Continuation2 continuation) {
        // localToRoot(0L) gives the root position of the local origin. The provider's bounds are
        // shifted by it into root space, and null bounds skip the request. Edges are cast to int,
        // so a left of 10.7 becomes 10. The result is Unit either way.
        long offset = coordinates.localToRoot(0L);
        Rect2 bounds = (Rect2) boundsProvider.invoke();
        Rect2 translated;
        if (bounds != null) {
            translated = bounds.translate(offset);
        } else {
            translated = null;
        }
        if (translated != null) {
            Rect rect = new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom);
            this.view.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // The child keeps its measured width and height, is placed through PlacementBlock with tag
        // 0, and no alignment lines are reported.
        PlacementBlock placement = new PlacementBlock(placeable, 0);
        return scope.layout(width, height, EmptyMap.INSTANCE, rulerBlock, placement);
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {}

    @Override
    public Object getTraverseKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
