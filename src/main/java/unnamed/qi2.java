package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx's Job under its R8 name, as the copies read it: isActive (b) and getCancellationException (r). */
public interface qi2 {
    boolean b();

    CancellationException r();
}
