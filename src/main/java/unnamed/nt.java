package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * R8 lambda of the app. Kind 19: a poster's favourite toggle (scope, view model, series). Kind 20:
 * a phone paired with the TV (app object, welcome flag, preferences): the welcome closes for good.
 */
public final class nt implements bx1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public nt(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (kind == 19) {
            SeriesLambdasKt.toggleFavoriteLater((CoroutineScope) first, (mc3) second, (re5) third);
            return vh6.a;
        }
        ((MutableState) second).setValue(Boolean.FALSE);
        TvMainScreen.markTvWelcomeDone((SharedPreferences) third);
        ((qm) first).manager.logUiToggle("ui-overlay", "tv-welcome", false);
        return vh6.a;
    }
}
