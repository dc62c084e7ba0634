/*
 * Holds the arguments of a composable call so it can be re-run later. The constructor captures the
 * snapshot, key and value sets, label, start and end transforms, two ActionCompletion callbacks
 * and the changed bits. Invoking i forwards all of them with the Composer it receives to
 * TimeMath.runContent or runContentSkip, chosen by variant, and returns kotlin.Unit. The second
 * argument of i is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Set;

public final class ComposeFunction implements rx1 {
    public final int variant;
    public final Set keys;
    public final Set values;
    public final String label;
    public final Transform onStart;
    public final Transform onEnd;
    public final ActionCompletion onChange;
    public final SettingsSnapshot composer;
    public final ActionCompletion onDispose;
    /**
     * Changed flags from the original call. They are ORed with 1 and passed through
     * AppUtils2.updateChangedFlags each time the call is re-run.
     */
    public final int changedBits;

    public ComposeFunction(SettingsSnapshot composer,
                    Set keys,
                    Set values,
                    String label,
                    Transform onStart,
                    Transform onEnd,
                    ActionCompletion onChange,
                    ActionCompletion onDispose,
                    int changed,
                    int variant) {
        super();
        this.variant = variant;
        this.composer = composer;
        this.keys = keys;
        this.values = values;
        this.label = label;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onChange = onChange;
        this.onDispose = onDispose;
        this.changedBits = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Variant 0 runs runContent and any other value runs runContentSkip. Both get the same
        // captured arguments and return kotlin.Unit.
        switch (this.variant) {
            case 0:
                TimeMath.runContent(this.composer,
                        this.keys,
                        this.values,
                        this.label,
                        this.onStart,
                        this.onEnd,
                        this.onChange,
                        this.onDispose,
                        (Composer) composerArg,
                        AppUtils2
                                .updateChangedFlags(this.changedBits | 1));
                return result;
            default:
                TimeMath.runContentSkip(this.composer,
                        this.keys,
                        this.values,
                        this.label,
                        this.onStart,
                        this.onEnd,
                        this.onChange,
                        this.onDispose,
                        (Composer) composerArg,
                        AppUtils2
                                .updateChangedFlags(this.changedBits | 1));
                return result;
        }
    }
}
