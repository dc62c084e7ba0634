/*
 * A two-argument callback that calls the captured delegate's render with the captured
 * configuration, flags, modifier and two colors. The Composer is passed in as the first argument
 * at call time. The changed flags get bit 0 set and go through AppUtils2.spreadBits, while
 * defaults passes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DelegatingAction implements BinaryCallback {
    public final Delegate delegate;
    public final Config config;
    public final boolean enabled;
    public final Modifier modifier;
    public final long color;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    public DelegatingAction(Delegate delegate, Config config, boolean enabled, Modifier modifier, long color, long contentColor, int changed, int defaults) {
        this.delegate = delegate;
        this.config = config;
        this.enabled = enabled;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The getClass call above only checks that obj2 is a non-null Integer; its value is not
        // used. Setting bit 0 turns changed 6 into 7 before spreadBits is applied.
        this.delegate.render(this.config, this.enabled, this.modifier, this.color, this.contentColor, (Composer) obj, AppUtils2.spreadBits(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
