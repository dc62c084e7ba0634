package unnamed;

import android.os.Bundle;

import java.util.Map;

/** androidx's SavedStateRegistryImpl (R8 name): the fields the registry controller copy reads. */
public abstract class w55 {
    public dw2 a;
    /** The providers' lock. */
    public final Object c = new Object();
    /** The providers by key. */
    public Map d;
    /** Attached. */
    public boolean e;
    /** The restored state. */
    public Bundle f;
    /** Restored. */
    public boolean g;

    /** performAttach(). */
    public abstract void a();
}
