package unnamed;

/** media3's Log (R8 name Logs), as the audio sink error event in ContextWrapper2 calls it: the real one. */
public final class Logs {
    private Logs() {
    }

    public static void warn(String tag, String message, Throwable throwable) {
        androidx.media3.common.util.Log.w(tag, message, throwable);
    }
}
