package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lock and its listeners, as ArgumentedFunction selector 9 removes a cancelled ListenerEntry from them. */
public class ListenerGroup {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}
