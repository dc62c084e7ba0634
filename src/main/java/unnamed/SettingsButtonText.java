/*
 * Supplies the button labels of the settings screen as composable content, one Function3 object
 * per label, with the label chosen by the variant fixed at construction. Compose calls invoke with
 * the row scope, the composer and the changed bits. Each case casts these arguments and checks
 * that the scope is not null. It then either runs its single call with its own string resource id,
 * or skips the group when shouldExecute reports nothing to run. The cases for 0 to 6 differ only
 * in that resource id.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The labels of the settings screen's buttons (cases 0 to 6 of ResourceTextLambda, moved out):
 * button content in a row scope showing one string resource.
 */
public final class SettingsButtonText implements Function3 {
    /**
     * Chooses the case in invoke. Any value is accepted here, but a value outside 0 to 6 throws
     * only on the first invoke.
     */
    public final int variant;

    /**
     * The value is only stored, so a bad variant is not caught at construction.
     */
    public SettingsButtonText(int i) {
        this.variant = i;
    }

    /**
     * The three arguments come in untyped and are cast in each case, so a wrong type throws
     * ClassCastException. Every valid case returns Unit.INSTANCE whether its body ran or was
     * skipped.
     */
    @Override
    public final Object invoke(Object $this$ComposeScope, Object $composer, Object $changed) {
        switch (variant) {
            case 1: {
                RowScope $this$ComposeCard2 = (RowScope) $this$ComposeScope;
                Composer $composer3 = (Composer) $composer;
                // Unboxing the changed flags throws NullPointerException if Compose passed null.
                int $changed3 = ((Integer) $changed).intValue();
                // getClass is called only to throw NullPointerException on a null scope; the scope
                // is not used after this.
                $this$ComposeCard2.getClass();
                if ($composer3.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    // Only the resource id changes between cases; all other arguments are the same
                    // in every case. To change a label, change only its id, and keep the other
                    // arguments matching the other cases.
                    y76.b(jn2.f0(2131689992, $composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 262142);
                } else {
                    // Skipping the group lets the composer keep the content it emitted on the last
                    // run in place of calling the body again.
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
            // Case 0 is handled like all the others; its order in the switch does not affect which
            // case runs.
            case 0: {
                RowScope $this$ComposeCard = (RowScope) $this$ComposeScope;
                Composer $composer2 = (Composer) $composer;
                int $changed2 = ((Integer) $changed).intValue();
                $this$ComposeCard.getClass();
                // The first argument is false only when the 16 flag is set and the 1 flag is
                // clear. For example, changed = 16 gives 16 & 17 = 16, so false, while 0 or 17
                // give true. When shouldExecute returns false, the body is skipped.
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    y76.b(jn2.f0(2131690008, $composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope $this$ComposeCard3 = (RowScope) $this$ComposeScope;
                Composer $composer4 = (Composer) $composer;
                int $changed4 = ((Integer) $changed).intValue();
                $this$ComposeCard3.getClass();
                if ($composer4.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                    y76.b(jn2.f0(2131690025, $composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 262142);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope $this$ComposeCard4 = (RowScope) $this$ComposeScope;
                Composer $composer5 = (Composer) $composer;
                int $changed5 = ((Integer) $changed).intValue();
                $this$ComposeCard4.getClass();
                if ($composer5.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    y76.b(jn2.f0(2131690009, $composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope $this$ComposeCard6 = (RowScope) $this$ComposeScope;
                Composer $composer7 = (Composer) $composer;
                int $changed7 = ((Integer) $changed).intValue();
                $this$ComposeCard6.getClass();
                if ($composer7.shouldExecute(($changed7 & 17) != 16, $changed7 & 1)) {
                    y76.b(jn2.f0(2131689995, $composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer7, 0, 0, 262142);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope $this$ComposeCard7 = (RowScope) $this$ComposeScope;
                Composer $composer8 = (Composer) $composer;
                int $changed8 = ((Integer) $changed).intValue();
                $this$ComposeCard7.getClass();
                if ($composer8.shouldExecute(($changed8 & 17) != 16, $changed8 & 1)) {
                    y76.b(jn2.f0(2131689999, $composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A variant that no case handles fails here with its value in the message, since there
            // is no label to show for it.
            default:
                throw new IllegalStateException("SettingsButtonText variant " + variant);
        }
    }
}
