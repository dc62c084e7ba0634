package unnamed;

import android.view.Choreographer;

/** Compose's AndroidUiFrameClock as ArgumentedFunction selector 2 reads it: the Choreographer it posts frame callbacks to. */
public class ChoreographerHolder {
    public final Choreographer choreographer;

    public ChoreographerHolder(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
