package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's DelegatingNode under its R8 name: the nodes it delegates to (S0 is delegate). */
public abstract class t11 extends ComposableNode {
    public final List delegates = new ArrayList();

    public Object S0(Object node) {
        delegates.add(node);
        return node;
    }
}
