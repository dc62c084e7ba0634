package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

/** Kind 20: a phone paired with the TV: the welcome closes for good. */
public final class nt implements bx1 {
    public final qm viewModel;
    public final MutableState welcomeVisible;
    public final SharedPreferences preferences;
    public final int kind;

    public nt(qm viewModel, MutableState welcomeVisible, SharedPreferences preferences, int kind) {
        this.viewModel = viewModel;
        this.welcomeVisible = welcomeVisible;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        welcomeVisible.setValue(Boolean.FALSE);
        TvMainScreen.markTvWelcomeDone(preferences);
        viewModel.manager.logUiToggle("ui-overlay", "tv-welcome", false);
        return vh6.a;
    }
}
