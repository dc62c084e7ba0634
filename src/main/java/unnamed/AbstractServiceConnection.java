/*
 * Combines the ServiceCallbacks contract with Android's ServiceConnection in one abstract base
 * type.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements ServiceCallbacks, ServiceConnection {
}
