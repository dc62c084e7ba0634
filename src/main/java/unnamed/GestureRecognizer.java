/*
 * Recognises a press gesture on a clickable node along two parallel tracks: onPointerEvent follows
 * PointerChange lists and keeps its candidate in pendingGesture, while onPhase follows InputChange
 * lists and keeps it in candidateGesture. Each track captures a candidate on a Main pass, then on
 * a later Main pass either confirms it, calling onRecognized and performAction, or abandons it
 * through finish. gestureState moves between "idle", "waiting" and "recognized", and the Final
 * pass turns "recognized" back to "idle", so that state lasts only between the two passes of one
 * event.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class GestureRecognizer extends ClickNodeBase {

    /**
     * Pointer captured by onPointerEvent at press start; non-null while the pointer track waits to
     * confirm or drop it.
     */
    public PointerChange pendingGesture;

    /**
     * Change captured by onPhase; non-null while that track waits, and cleared by finish(true).
     */
    public InputChange candidateGesture;

    /**
     * Emits a cancel for the current press only when both a sink and a press exist, then clears
     * the press and drops the pointer-track candidate.
     */
    @Override
    public final void onReset() {
        InteractionSink sink = interactionSink;
        if (sink != null) {
            PressEvent press = currentPress;
            if (press != null) {
                sink.emit(new PressCancelEvent(press));
            }
        }
        currentPress = null;
        finish(false);
    }

    /**
     * The flag picks which track's candidate is cleared: true clears candidateGesture, false
     * clears pendingGesture. onFinish sees the same flag, and the state returns to "idle" either
     * way.
     */
    public final void finish(boolean flag) {
        if (flag) {
            candidateGesture = null;
        } else {
            pendingGesture = null;
        }
        onFinish(flag);
        gestureState = "idle";
    }

    /**
     * Key presses are not consumed here; the action fires on key up alone.
     */
    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onKeyUp(KeyEvent keyevent) {
        performAction();
    }

    /**
     * Cancellation drops only the onPhase candidate; a pending pointer candidate stays.
     */
    @Override
    public final void onCancel() {
        finish(true);
    }

    public GestureRecognizer(InteractionSink sink, IndicationSpec indicationSpec, boolean flag, boolean flag1, String s, RoleSpec roleSpec, ActionCompletion actioncompletion) {
        super(sink, indicationSpec, flag, flag1, s, roleSpec, actioncompletion);
    }

    @Override
    public final void onPointerEvent(final MotionState motionState, final PointerPass pointerEventPass,
                           final long j) {
        super.onPointerEvent(motionState, pointerEventPass, j);
        if (pointerEventPass == PointerPass.Main) {
            // With a candidate pending, any pointer that is not hidden keeps the gesture open,
            // unless some pointer is consumed or lies outside the bounds widened by
            // touchPadding(j). The gesture is confirmed only when every pointer is hidden.
            if (pendingGesture != null) {
                List list = motionState.pointers;
                for (int l = 0, i1 = list.size(); l < i1; l++) {
                    if (!AppUtils2.isHidden((PointerChange) list.get(l))) {
                        long l1 = touchPadding(j);
                        for (int k1 = 0, i2 = list.size(); k1 < i2; k1++) {
                            PointerChange change = (PointerChange) list.get(k1);
                            if (change.isConsumed() || AppUtils2.isOutsideBounds(change, j, l1)) {
                                finish(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerChange) list.get(0)).consume();
                if (trackState) {
                    gestureState = "recognized";
                    onRecognized(pendingGesture.position, false);
                    performAction();
                }
                pendingGesture = null;
                return;
            }
            // No candidate yet: a press start captures and consumes the first pointer; with
            // trackState off, the state stays unchanged until a later Main pass.
            if (PointerChecks.isPressStart(motionState, true)) {
                PointerChange firstChange = (PointerChange) motionState.pointers.get(0);
                firstChange.consume();
                pendingGesture = firstChange;
                if (trackState) {
                    gestureState = "waiting";
                    beginPointerWaiting(firstChange);
                    return;
                }
            }
        } else if (pointerEventPass == PointerPass.Final) {
            // Any pointer other than the captured one being consumed abandons the pointer track.
            if (pendingGesture != null) {
                List pointers = motionState.pointers;
                for (int i = 0, size = pointers.size(); i < size; i++) {
                    PointerChange p = (PointerChange) pointers.get(i);
                    if (p.isConsumed() && p != pendingGesture) {
                        finish(false);
                        break;
                    }
                }
            }
            // Ends the one-event "recognized" window set on the Main pass.
            if (Objects2.equal(gestureState, "recognized")) {
                gestureState = "idle";
            }
        }
    }

    @Override
    public final void onPhase(Mgf1Generator whichpier, PointerPass whichpe) {
        ArrayList mainList = (ArrayList) whichpier.changes;
        refresh();
        // The child node is created once, when trackState is on and none exists yet, and is then
        // kept.
        if (trackState && childNode == null) {
            ChildNode node = new ChildNode(this);
            addChild(node);
            childNode = node;
        }
        if (whichpe == PointerPass.Main) {
            // Captures list element 0, not necessarily the change found down at index k, and marks
            // it consumed.
            if (candidateGesture == null) {
                for (int k = 0, l = mainList.size(); k < l; k++) {
                    if (PolyNoiseSampler.isDown((InputChange) mainList.get(k))) {
                        InputChange xc23 = (InputChange) mainList.get(0);
                        xc23.consumed = true;
                        candidateGesture = xc23;
                        if (trackState) {
                            gestureState = "waiting";
                            beginWaiting(xc23);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            for (int i1 = 0, j1 = mainList.size(); i1 < j1; i1++) {
                InputChange xc24 = (InputChange) mainList.get(i1);
                // A change that is consumed, inactive or a repeat ends the wait. The gesture is
                // then dropped if any change is consumed or has moved beyond touch slop from the
                // candidate, otherwise the wait continues. E.g. a slop of 8 and a change 10 from
                // the candidate position gives 10 > 8 and finish(true).
                if (!xc24.consumed && xc24.active && !xc24.repeat) {
                    continue;
                }
                float f = ((ViewConfig) ByteArrays2.localValue(this, Locals.viewConfig)).touchSlop();
                for (int i2 = 0, j2 = mainList.size(); i2 < j2; i2++) {
                    InputChange xc25 = (InputChange) mainList.get(i2);
                    long l1 = xc25.position;
                    boolean flag = Math.abs(Offsets.distance(Offsets.minus(l1, candidateGesture.position))) > f;
                    if (xc25.consumed || flag) {
                        finish(true);
                        return;
                    }
                }
                return;
            }
            ((InputChange) mainList.get(0)).consumed = true;
            if (trackState) {
                gestureState = "recognized";
                onRecognized(candidateGesture.position, true);
                performAction();
            }
            candidateGesture = null;
            return;
        }
        // Mirrors the Final pass of onPointerEvent, but for the onPhase track.
        if (whichpe == PointerPass.Final) {
            if (candidateGesture != null) {
                for (int i = 0, j = mainList.size(); i < j; i++) {
                    InputChange xc22 = (InputChange) mainList.get(i);
                    if (xc22.consumed && xc22 != candidateGesture) {
                        finish(true);
                        break;
                    }
                }
            }
            if (Objects2.equal(gestureState, "recognized")) {
                gestureState = "idle";
            }
        }
    }
}
