package unnamed;

/** R8 holder of Kotlin stdlib functions (the close step of AutoCloseable.use) and androidx core's receiver registration. */
public final class jv6 {

    /** LayeredContent's default content: a composable lambda whose body is not in the tree (none given). */
    public static xh0 d;

    private jv6() {
    }

    /** Compose geometry's Float.toStringAsFixed(1). */
    public static String V(float value) {
        return androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    public static void n(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static android.content.Intent Q(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    /** foundation-layout's FlowRow (no $default bits: every parameter given). */
    @SuppressWarnings("unchecked")
    public static void d(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
                maxItemsInEachRow, maxLines, content, composer, changed, 0);
    }
}
