package unnamed;

/** R8 holder of Kotlin stdlib functions (the close step of AutoCloseable.use) and androidx core's receiver registration. */
public final class jv6 {

    private jv6() {
    }

    public static void n(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static android.content.Intent Q(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
