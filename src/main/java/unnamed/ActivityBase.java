package unnamed;

import android.app.Activity;

/** AndroidX's FragmentActivity as its fragment host reads it (R8 name): only the members called. */
public class ActivityBase extends Activity {
    public final HostState holder = new HostState();
    public BackDispatcher backDispatcher;
    public Secret resultRegistry;
    public LifecycleRef lifecycle;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    public ViewModelStore viewModelStore() {
        return viewModelStore;
    }

    public SavedStateRegistry savedStateRegistry() {
        return savedStateRegistry;
    }
}
