package unnamed;

import android.view.View;

/**
 * The holder of an embedded view that FragmentActions acts on (Compose's AndroidView holder, as R8
 * names it). Only the members FragmentActions calls are here.
 */
public abstract class HostFragment {
    public View res;
    public Detachable controller;
    public ViewBinder viewAttacher;
    public ViewBinder viewDetacher;

    public static void onRefresh(HostFragment hostFragment) {
        hostFragment.refresh();
    }

    public abstract void refresh();

    public abstract void cancel();
}
