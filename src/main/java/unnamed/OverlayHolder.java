package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * MpvComposablesKt's CompositionLocal (R8 name of its holder; kind 1 as its callers pass it): the TV main
 * screen's video surface (w16) as its overlays see it, v16.a; its default comes from the given factory
 * (DefaultValueFactory 19: none).
 */
public final class OverlayHolder {
    public final ProvidableCompositionLocal local;
    public final int kind;

    public OverlayHolder(Function0 defaultFactory, int kind) {
        this.local = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
        this.kind = kind;
    }
}
