/*
 * Wraps a Modifier and a float in a two-argument function that takes a Composer, draws
 * NumericHelpers.BrandHeader with them, and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ConfigApplier implements Function2 {

    public final Modifier target;
    public final float value;


    public ConfigApplier(Modifier modifier, float x, int flags) {
        this.target = modifier;
        this.value = x;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;

        // The incoming $changed is ignored, and a fixed value derived from 1 is passed instead.
        int changed = AppUtils2.spreadBits(1);
        NumericHelpers.BrandHeader(this.target, this.value, composer, changed);

        return UnitValue.INSTANCE;
    }
}
