package unnamed;

import android.util.Log;

/** Event log of the update flow: one line per step, tagged (update-check, update-download, update-install). */
public final class Settings2 {
    public final void i(String tag, String message) {
        Log.i(tag, message);
    }
}
