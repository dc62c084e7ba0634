package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** OkHttp's Http2Connection under its R8 name: the fields its push tasks use. */
public class q82 {
    /** The push observer. */
    public Object M1;
    /** The frame writer. */
    public Http2Writer Y1;
    /** Stream ids of the push requests in flight. */
    public final Set a2 = new LinkedHashSet();
}
