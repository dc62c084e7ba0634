package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * MpvComposablesKt's CompositionLocal (R8 name of its holder): a static CompositionLocal whose default comes from the
 * given factory (DefaultValueFactory 19: none). Nothing in the tree provides or reads it.
 */
public final class OverlayHolder {
    public final ProvidableCompositionLocal local;
    public final int kind;

    public OverlayHolder(Function0 defaultFactory, int kind) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
        this.kind = kind;
    }
}
