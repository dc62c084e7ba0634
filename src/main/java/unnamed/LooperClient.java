package unnamed;

import android.os.Looper;

/** A client StreamDecoder attaches to a looper. */
public interface LooperClient {
    void attach(Looper looper, Object handler);
}
