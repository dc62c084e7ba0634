package unnamed;

import java.util.HashMap;
import java.util.List;

/** androidx.lifecycle's ClassesInfoCache.CallbackInfo: an observer class's handler methods by lifecycle event. */
public final class ClassInfo {
    public final HashMap handlers = new HashMap();

    /** invokeMethodsForEvent: calls each handler (a MethodReference) on the target; not in the tree. */
    public static void dispatchEvents(List handlers, DataSourceHolder source, LifecycleEvent event, Object target) {
        if (handlers == null) {
            return;
        }
        throw new UnsupportedOperationException("ClassInfo.dispatchEvents: lifecycle's reflective method call is not in the tree");
    }
}
