package unnamed;

import androidx.fragment.app.FragmentManager;

/** Holder of AndroidX FragmentManager's statics (R8 name): hands on to androidx.fragment. */
public final class FragmentManagerImpl {
    private FragmentManagerImpl() {
    }

    /** Whether FragmentManager logs at this level. */
    public static boolean isLoggable(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
