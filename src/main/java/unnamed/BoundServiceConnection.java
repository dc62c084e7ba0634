package unnamed;

import android.content.ServiceConnection;

/** A service connection bound with an executor. */
public interface BoundServiceConnection extends ServiceConnection {
}
