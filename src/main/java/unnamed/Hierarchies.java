package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Navigation's NavDestination.hierarchy: the destination, then each parent graph up to the root. */
public final class Hierarchies {
    public static Iterable of(Destination destination) {
        List chain = new ArrayList();
        for (Destination d = destination; d != null; d = d.parent) {
            chain.add(d);
        }
        return chain;
    }
}
