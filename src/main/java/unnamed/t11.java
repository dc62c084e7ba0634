package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's DelegatingNode under its R8 name: the nodes it delegates to (S0 is delegate, T0 undelegate). */
public abstract class t11 extends uh3 {
    public final List delegates = new ArrayList();

    public Object S0(Object node) {
        delegates.add(node);
        return node;
    }

    public void T0(Object node) {
        delegates.remove(node);
    }
}
