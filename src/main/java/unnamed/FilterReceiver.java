package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver appcompat's AutoNightModeManager registers for its intent filter (R8 lambda class,
 * kind 0): each broadcast tells the owner the inputs changed (BaseTransform.finish).
 */
public final class FilterReceiver extends BroadcastReceiver {
    public final int kind;
    public final BaseTransform owner;

    public FilterReceiver(int kind, BaseTransform owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.finish();
    }
}
