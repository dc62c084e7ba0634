package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.navigation's NavController (NavControllerImpl), as its back-stack lambdas read it: the ids of the
 * destinations on the saved back stacks (backStackMap: destination id to saved back-stack id), and its back stack
 * (backQueue, its entries). The real navigation library does the work.
 */
public final class RequestSession {
    public final Map entries = new LinkedHashMap();
    public final ByteQueue backStack = new ByteQueue();
}
