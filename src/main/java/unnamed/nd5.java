package unnamed;

import androidx.compose.runtime.Composer;

/** Recompose callback of the root screens that take only their changed flags: kind 6 the TV main screen. */
public final class nd5 implements rx1 {
    public final int changed;
    public final int kind;

    public nd5(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object ignored) {
        TvMainScreen.renderMainScreen(sl2.J(changed | 1), (Composer) composer);
        return vh6.a;
    }
}
