package unnamed;

import android.os.Bundle;

/** androidx's SavedStateRegistry.SavedStateProvider (R8 name). */
public interface v55 {
    /** saveState(). */
    Bundle a();
}
