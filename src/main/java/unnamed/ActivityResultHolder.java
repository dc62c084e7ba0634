package unnamed;

import android.view.View;

/** The fragment host callbacks of FragmentActivity (R8 name): FragmentContainer and FragmentHostCallback's members. */
public interface ActivityResultHolder {
    void onResume();

    SharedHolder getLifecycleOwner();

    View findViewById(int id);

    boolean isWindowAttached();

    Secret getDefaultViewModelProviderFactory();
}
