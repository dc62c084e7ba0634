package unnamed;

import androidx.compose.runtime.Composer;

/** The restart lambda of AppBarTitle (kind 3, the only one its creator passes): runs it again with its content. */
public final class ScopeUpdate implements kotlin.jvm.functions.Function2 {
    public final ComposableBlock content;
    public final int changedFlags;
    public final int kind;

    public ScopeUpdate(ComposableBlock content, int changedFlags, int kind) {
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppBarTitle.AppBarTitle(this.content, (Composer) composer, sl2.J(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
