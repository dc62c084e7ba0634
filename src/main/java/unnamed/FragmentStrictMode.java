/*
 * Reports fragment strict-mode violations, logging them at debug level when FragmentManager
 * logging allows it. The reuse check logs first, then walks from the fragment up through its
 * parents. It calls performRemove on each one that has a host and is added, and returns the
 * default policy.
 */
package unnamed;

import android.util.Log;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentStrictMode {

    public static final StrictPolicy noFragment = StrictPolicy.DEFAULT;

    public static final void checkReuse(Fragment fragment, String previousFragmentId) {
        logViolation(new Violation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        findNoFragment(fragment);
    }

    public static StrictPolicy findNoFragment(Fragment fragment) {
        for (Fragment current = fragment; current != null; current = current.parent) {
            if (current.host != null) {
                if (current.isAdded) {
                    current.performRemove();
                }
            }
        }
        return noFragment;
    }

    public static void logViolation(Violation violation) {
        // Level 3 is Log.DEBUG, matching the Log.d call below.
        if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.fragment.getClass().getName(), violation);
        }
    }
}
