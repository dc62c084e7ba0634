/*
 * A Runnable that either reports one outcome to a snapshot of init callbacks or passes an int to a
 * single listener. The constructor used sets kind, and kind picks the branch in run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final int argument;

    public CallbackTask(List callbacks, int argument, Throwable error) {
        this.kind = 0;
        SessionState2.checkNotNull("initCallbacks cannot be null", callbacks);
        // Copying the list means callbacks added to or removed from the caller's list later do not
        // change who is notified.
        this.payload = new ArrayList(callbacks);
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) payload;
                int size = arrayList.size();
                int i = 0;
                // Only argument 1 means success; any other value, such as 0 or 2, calls onFailure
                // on every callback in the snapshot.
                if (argument != 1) {
                    while (i < size) {
                        ((InitCallback) arrayList.get(i)).onFailure();
                        i++;
                    }
                    return;
                } else {
                    while (i < size) {
                        ((InitCallback) arrayList.get(i)).onSuccess();
                        i++;
                    }
                    return;
                }
            default:
                ((IntListener) payload).onValue(argument);
                return;
        }
    }

    public CallbackTask(IntListener listener, int argument) {
        this.kind = 1;
        this.payload = listener;
        this.argument = argument;
    }
}
