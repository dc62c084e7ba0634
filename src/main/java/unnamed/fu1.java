package unnamed;

import android.app.Notification;

/** A foreground notification as R8 names it (WorkManager's ForegroundInfo): id, service type, notification. */
public final class fu1 {
    public final int a;
    public final int b;
    public final Notification c;

    public fu1(int a, int b, Notification c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
