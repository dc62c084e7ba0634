package unnamed;

import android.app.Activity;

/** Kind 23: back on the TV main screen closes the activity (none found: nothing to do). */
public final class xg3 implements bx1 {
    public final int kind;
    public final Object target;

    public xg3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        if (target != null) {
            ((Activity) target).finish();
        }
        return vh6.a;
    }
}
