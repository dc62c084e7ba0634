package unnamed;

import java.util.ArrayList;

/**
 * appcompat's ViewPropertyAnimatorCompatSet (R8 name): its animators, listener and started flag,
 * as AnimationCallbacks reads them.
 */
public final class to6 {
    public final ArrayList a = new ArrayList();
    public PlaybackLifecycle d;
    public boolean e;
}
