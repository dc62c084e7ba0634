/*
 * Snapshot of a pointer event. It stores the pointer list and source, and reads classification,
 * button state and meta state from the platform MotionEvent reached through source, using 0 for
 * each when there is none. actionType is derived from the masked action of that MotionEvent or,
 * without one, from the pointer changes themselves.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionState {

    public final List pointers;
    public final CryptoEngine source;
    public final int buttonState;
    public final int classification;
    public final int metaState;
    public int actionType;

    public MotionState(List list, CryptoEngine cryptoengine) {
        pointers = list;
        source = cryptoengine;
        int sdk = Build.VERSION.SDK_INT;
        MotionEvent motionevent;
        // Classification is read only on API 29 and above, where MotionEvent.getClassification
        // exists.
        if(sdk >= 29 && (motionevent = currentEvent()) != null) {
            classification = motionevent.getClassification();
        } else {
            classification = 0;
        }
        MotionEvent motionevent1 = currentEvent();
        if(motionevent1 != null) {
            buttonState = motionevent1.getButtonState();
        } else {
            buttonState = 0;
        }
        MotionEvent motionevent2 = currentEvent();
        if(motionevent2 != null) {
            metaState = motionevent2.getMetaState();
        } else {
            metaState = 0;
        }
        MotionEvent motionevent3 = currentEvent();
        int i;
        if(motionevent3 != null) {
            // On API 34 and above, classifications 3 and 5 switch the mapping below to alternative
            // codes; below 34 both flags are false.
            boolean flag = sdk >= 34 && motionevent3.getClassification() == 3;
            boolean flag1 = sdk >= 34 && motionevent3.getClassification() == 5;
            // maps the masked action, refined by the classification flags, to the event type
            switch(motionevent3.getActionMasked()) {
                // Example: ACTION_DOWN (0) gives 1, or 10 when flag is set.
                case 0:
                    if(flag) {
                        i = 10;
                    } else {
                        i = 1;
                    }
                    break;

                case 1:
                    if(flag) {
                        i = 12;
                    } else {
                        i = 2;
                    }
                    break;

                // ACTION_MOVE and ACTION_HOVER_MOVE share one mapping, with flag taking precedence
                // over flag1.
                case 2:
                case 7:
                    if(flag) {
                        i = 11;
                    } else if(flag1) {
                        i = 8;
                    } else {
                        i = 3;
                    }
                    break;

                // ACTION_POINTER_DOWN maps like ACTION_DOWN (1 or 10) unless flag1 gives 7.
                case 5:
                    if(flag) {
                        i = 10;
                    } else if(flag1) {
                        i = 7;
                    } else {
                        i = 1;
                    }
                    break;

                case 6:
                    if(flag) {
                        i = 12;
                    } else if(flag1) {
                        i = 9;
                    } else {
                        i = 2;
                    }
                    break;

                // ACTION_SCROLL, ACTION_HOVER_ENTER and ACTION_HOVER_EXIT ignore both flags; any
                // other action, such as ACTION_CANCEL, yields 0.
                case 8:
                    i = 6;
                    break;

                case 9:
                    i = 4;
                    break;

                case 10:
                    i = 5;
                    break;

                default:
                    i = 0;
                    break;
            }
        } else {
            // Without a MotionEvent, the type starts at 3 and the first pointer that is ending (2)
            // or on screen (1) decides it. The ending check runs first for each pointer, so a
            // pointer that is both gives 2.
            i = 3;
            for(int k = 0, l = list.size(); k < l; k++) {
                PointerChange change = (PointerChange) list.get(k);
                if(AppUtils2.isEndingState(change)) {
                    i = 2;
                    break;
                }
                if(AppUtils2.isOnScreen(change)) {
                    i = 1;
                    break;
                }
            }
        }
        actionType = i;
    }

    /**
     * Returns the MotionEvent held in source.state, which must be an EventHolder; returns null
     * when source is null.
     */
    public final MotionEvent currentEvent() {
        CryptoEngine engine = source;
        if(engine != null)
            return (MotionEvent) ((EventHolder) engine.state).motionEvent;
        else
            return null;
    }
}
