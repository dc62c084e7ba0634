/*
 * Supplies a composition local whose default is computed by a Dispatcher3, plus two helpers. One
 * appends DefaultModifier to a modifier chain. The other reads the local's ContextDensityKey and
 * remembers a RememberedState built from it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class ComposeLocals {
    public static final ProvidableCompositionLocal DEFAULT_LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new Dispatcher3(19));

    public static final Modifier chainModifier(Modifier modifier) {
        return modifier.then(new DefaultModifier());
    }

    public static final RememberedState rememberCachedState(Composer composer) {
        // The replace group is ended on both return paths, so the composer's group nesting stays
        // balanced.
        composer.startReplaceGroup(282942128);
        ContextDensityKey contextDensityKey = (ContextDensityKey) composer.consume(DEFAULT_LOCAL);
        if (contextDensityKey == null) {
            composer.endReplaceGroup();
            return null;
        }
        boolean changed = composer.changed(contextDensityKey);
        Object cached = composer.rememberedValue();
        // A new RememberedState is built only when the key changed since the last composition or
        // the slot still holds the EmptySlot.a sentinel; otherwise the remembered one is reused.
        if (changed || cached == EmptySlot.a) {
            cached = new RememberedState(contextDensityKey.context, contextDensityKey.density, contextDensityKey.textSize, contextDensityKey.fontFamily);
            composer.updateRememberedValue(cached);
        }
        RememberedState rememberedState = (RememberedState) cached;
        composer.endReplaceGroup();
        return rememberedState;
    }
}
