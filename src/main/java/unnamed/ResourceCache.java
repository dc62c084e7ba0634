package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.savedstate's SavedStateRegistryImpl (R8 name): its providers by key under lock, whether
 * state may still be saved, and the restored state not yet consumed.
 */
public class ResourceCache {
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public boolean allowingSavingState = true;
    public boolean restored;
    public Bundle restoredState;
}
