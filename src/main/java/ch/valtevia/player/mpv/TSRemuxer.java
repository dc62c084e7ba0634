package ch.valtevia.player.mpv;

import unnamed.FetchException;

/**
 * Thin JNI wrapper around the native TS remuxer.
 */
public abstract class TSRemuxer {
    public static final int stable;

    static {
        // These are the same libraries MPVNative loads. System.loadLibrary skips a library already
        // loaded by the same class loader, so either class may be loaded first.
        stable = 0;
        System.loadLibrary("mpv");
        System.loadLibrary("neverlag-mpv-jni");
    }

    private static final native String nativeRemux(String tsPath, String mp4Path);

    /** Remux in one call. The native side returns null on success or an
     * error message, which is thrown. */
    public static void remux(String tsPath, String mp4Path) throws FetchException {
        String nativeRemux2 = nativeRemux(tsPath, mp4Path);
        if (nativeRemux2 != null) {
            throw new FetchException(nativeRemux2);
        }
    }
}
