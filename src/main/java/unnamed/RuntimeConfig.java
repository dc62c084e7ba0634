/*
 * Gathers settings that the constructor builds once from a Context. They are four Slot objects
 * numbered 1 to 4, a replaceable Policy, the constructing thread's Looper, the default strategy
 * and mode holders, and a Timeouts pair.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class RuntimeConfig {
    public boolean initialized;
    public final Context context;
    public final Slot slot1;
    public final Slot slot2;
    public final Slot slot3;
    public Policy policy;
    public final Slot slot4;
    public final Looper looper;
    public final StrategyHolder strategy;
    public final ModeHolder mode;
    public final Timeouts timeouts;

    public RuntimeConfig(Context context) {
        this.context = context;
        this.slot1 = new Slot(context, 1);
        this.slot2 = new Slot(context, 2);
        this.slot3 = new Slot(context, 3);
        // Policy is the one non-final field, so it can be replaced after construction.
        this.policy = new LoadControlSupplier(1);
        this.slot4 = new Slot(context, 4);
        String label = TimeMath.LABEL;
        // Falls back to the main looper when the constructing thread has no looper of its own.
        Looper current = Looper.myLooper();
        if (current == null) current = Looper.getMainLooper();
        this.looper = current;
        ExtensionHolder extensions = ExtensionHolder.INSTANCE;
        this.strategy = StrategyHolder.DEFAULT;
        this.mode = ModeHolder.DEFAULT;
        this.timeouts = new Timeouts(TimeMath.toMillis(20L), TimeMath.toMillis(500L));
        new Tracker();
    }
}
