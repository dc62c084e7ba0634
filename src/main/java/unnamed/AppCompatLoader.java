package unnamed;

import ch.valtevia.player.MainActivity;

public final class AppCompatLoader implements LoaderCallback {
    public final MainActivity activity;
     public AppCompatLoader(MainActivity activity) {
        this.activity = activity;
     }

     @Override
    public final void installAppCompat(LoaderContext loaderContext) {
        MainActivity activity = this.activity;
        Transaction lifecycleScope = activity.getTransactionScope();
        // Restored state is read between begin and commit. The key has to match the one the state
        // was saved under.
        lifecycleScope.begin();
        ((SharedHolder) activity.components.holder).consumeRestoredState("androidx:appcompat");
        lifecycleScope.commit();
    }
}
