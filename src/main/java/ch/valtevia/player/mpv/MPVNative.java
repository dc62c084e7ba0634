/*
 * Static JNI bindings to libmpv. A session is a long handle from nativeCreate, and every other
 * call except nativeErrorString takes that handle. nativeInitialize registers the EventListener
 * through which native code reports events, log lines, end-of-file and observed property values.
 * Most calls return an int, and nativeErrorString maps an int code to a String.
 */
package ch.valtevia.player.mpv;

import android.view.Surface;

public abstract class MPVNative {
    static {
        // Both libraries load once, when the class is first initialised, with libmpv loaded before
        // the JNI library.
        System.loadLibrary("mpv");
        System.loadLibrary("neverlag-mpv-jni");
    }

    public static final native int nativeAttachSurface(long nativeHandle, Surface surface);

    public static final native int nativeCommand(long nativeHandle, String[] args);

    public static final native long nativeCreate();

    public static final native void nativeDestroy(long nativeHandle);

    public static final native int nativeDetachSurface(long nativeHandle);

    public static final native String nativeErrorString(int code);

    public static final native String nativeGetPropertyString(long nativeHandle, String name);

    /**
     * EngineEventForwarder is one implementation of the listener passed here.
     */
    public static final native int nativeInitialize(long nativeHandle, EventListener listener);

    public static final native int nativeObserveProperty(long nativeHandle, String name, int mpvFormat);

    public static final native int nativeRequestLogMessages(long nativeHandle, String level);

    public static final native int nativeSetOption(long nativeHandle, String name, String value);

    public static final native int nativeSetPropertyDouble(long nativeHandle, String name, double value);

    public static final native int nativeSetPropertyFlag(long nativeHandle, String name, boolean value);

    public static final native int nativeSetPropertyString(long nativeHandle, String name, String value);

    /**
     * Each callback mirrors one kind of native notification; property values arrive through the
     * method matching their type: flag, double, long or string.
     */
    public interface EventListener {
        void onEndFile(int reason, int error, String errorString);

        void onEvent(int eventId);

        void onLogMessage(String prefix, String level, String text);

        void onPropertyDouble(String name, double value);

        void onPropertyFlag(String name, boolean value);

        void onPropertyLong(String name, long value);

        void onPropertyString(String name, String value);
    }
}
