package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under its R8 name: g is get, d debug, f error; each hands on to androidx.work.Logger. */
public final class i03 {
    private static final i03 INSTANCE = new i03();

    private i03() {
    }

    public static i03 g() {
        return INSTANCE;
    }

    public void d(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void f(String tag, String message, Throwable error) {
        Logger.get().error(tag, message, error);
    }
}
