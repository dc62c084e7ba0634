package unnamed;

import android.view.MotionEvent;

/** A touch callback answering whether it handled the event (a Boolean). */
public interface TouchCallback {
    Object onTouch(MotionEvent event);
}
