package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The labels of the settings screen's backup buttons (cases 1 and 4 of ResourceTextLambda, moved
 * out): button content in a row scope showing one string resource.
 */
public final class SettingsButtonText implements Function3 {
    public final int variant;

    public SettingsButtonText(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object $this$ComposeScope, Object $composer, Object $changed) {
        switch (variant) {
            case 1: {
                RowScope $this$ComposeCard2 = (RowScope) $this$ComposeScope;
                Composer $composer3 = (Composer) $composer;
                int $changed3 = ((Integer) $changed).intValue();
                $this$ComposeCard2.getClass();
                if ($composer3.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    y76.b(jn2.f0(2131689992, $composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 262142);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope $this$ComposeCard5 = (RowScope) $this$ComposeScope;
                Composer $composer6 = (Composer) $composer;
                int $changed6 = ((Integer) $changed).intValue();
                $this$ComposeCard5.getClass();
                if ($composer6.shouldExecute(($changed6 & 17) != 16, $changed6 & 1)) {
                    y76.b(jn2.f0(2131689991, $composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SettingsButtonText variant " + variant);
        }
    }
}
