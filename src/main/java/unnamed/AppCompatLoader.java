package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import ch.valtevia.player.MainActivity;

public final class AppCompatLoader implements OnContextAvailableListener {
    public final MainActivity activity;
     public AppCompatLoader(MainActivity activity) {
        this.activity = activity;
     }

     @Override
    public final void onContextAvailable(Context context) {
        MainActivity activity = this.activity;
        AppCompatDelegate lifecycleScope = activity.getDelegate();
        // Restored state is read between installViewFactory and onCreate. The key has to match the one the state
        // was saved under.
        lifecycleScope.installViewFactory();
        Bundle restored = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        lifecycleScope.onCreate(restored);
    }
}
