/*
 * Collects a list of intents and launches them together as one fresh task. addParentStack walks
 * the parent-activity metadata upward from a component and inserts each ancestor ahead of those
 * already found, so the list ends up root-first. startActivities then flags only the first intent
 * and starts the whole array at once.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<Intent>();
    public final Context context;

    public ActivityStackBuilder(Context context) {
        this.context = context;
    }

    public final void addParentStack(ComponentName source) {
        int insertAt = intents.size();
        try {
            Intent next = ByteUtils.getParentActivityIntent(context, source);
            while (next != null) {
                // The insertion index never changes, so each farther ancestor pushes nearer ones
                // right: for source S with parent P and grandparent G, the list gains P and then G
                // goes before it, giving G, P.
                intents.add(insertAt, next);
                next = ByteUtils.getParentActivityIntent(context, next.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Ancestors inserted before the unresolved name stay in the list when the unchecked
            // exception propagates.
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        if (intents.isEmpty()) {
            Failures.illegalState("No intents added to TaskStackBuilder; cannot startActivities");
            return;
        }
        Intent[] intents = this.intents.toArray(new Intent[0]);
        // Element 0 of the array is replaced by a flagged copy, so the stored list keeps its
        // unflagged original and repeated launches don't stack flags.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents, null);
    }

    @Override
    public final Iterator<Intent> iterator() {
        return intents.iterator();
    }
}
