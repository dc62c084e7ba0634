package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * R8 lambda the outlined text field's decoration box (AppUtils.k) wraps its label in (kind 0): material3's label slot
 * (scope, composer, changed), which runs the label unless nothing changed.
 */
public final class yx3 implements Function3 {
    public final int kind;
    public final rx1 label;

    public yx3(int kind, rx1 label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            label.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return vh6.a;
    }
}
