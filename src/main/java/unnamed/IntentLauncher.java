package unnamed;

import android.content.Context;
import android.content.Intent;

/** Click action that opens the given intent, e.g. the system settings screen for unknown sources. */
public final class IntentLauncher implements bx1 {
    public final Context context;
    public final Intent intent;

    public IntentLauncher(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object b() {
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
