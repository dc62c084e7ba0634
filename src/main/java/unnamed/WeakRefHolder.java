package unnamed;

import java.lang.ref.WeakReference;

/** media3's NetworkTypeObserver listener: a weak reference to the bandwidth meter and the observer it asks (MultiTaskRunnable kind 18). */
public final class WeakRefHolder {
    public WeakReference ref;
    public Owner owner;

    public interface Owner {
        int networkType();
    }
}
