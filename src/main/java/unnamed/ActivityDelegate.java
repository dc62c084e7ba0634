/*
 * Adapts an ActivityBase to the holder interfaces by forwarding each getter to a field or method
 * of that one activity. Callers that only see the holder types reach the activity's view model
 * store, lifecycle, saved state, back dispatcher and views through it.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityDelegate extends CoroutineUtils
    implements ViewModelStoreHolder, LifecycleHolder, SavedStateHolder,
    BackPressedHolder, ActivityResultHolder {

  public final ActivityBase activity;
  public final ActivityRegistry registry;
  public final ActivityBase hostActivity;
  public final ActivityBase hostContext;
  public final Handler handler;

  /**
   * The no-argument Handler binds to the constructing thread's Looper, so construction needs a
   * thread that has one. hostActivity and hostContext are the same object as activity, and each
   * delegate gets its own new registry.
   */
  public ActivityDelegate(ActivityBase activity) {
    this.activity = activity;
    Handler handler = new Handler();
    registry = new ActivityRegistry();
    hostActivity = activity;
    hostContext = activity;
    this.handler = handler;
  }

  @Override
  public final void onResume() {}

  @Override
  public final ViewModelStore getViewModelStore() {
    return activity.viewModelStore();
  }

  @Override
  public final LifecycleRef getLifecycle() {
    return activity.lifecycle;
  }

  @Override
  public final SharedHolder getLifecycleOwner() {
    return (SharedHolder) activity.holder.sharedHolder;
  }

  @Override
  public final View findViewById(int id) {
    return activity.findViewById(id);
  }

  @Override
  public final BackDispatcher getOnBackPressedDispatcher() {
    return activity.backDispatcher;
  }

  /**
   * True only once the window exists and has created its decor view. peekDecorView returns the
   * view or null without creating one, so this check does not change the window.
   */
  @Override
  public final boolean isWindowAttached() {
    Window window = activity.getWindow();
    return (window != null ? window.peekDecorView() : null) != null;
  }

  @Override
  public final SavedStateRegistry getSavedStateRegistry() {
    return activity.savedStateRegistry();
  }

  @Override
  public final Secret getDefaultViewModelProviderFactory() {
    return activity.resultRegistry;
  }
}
