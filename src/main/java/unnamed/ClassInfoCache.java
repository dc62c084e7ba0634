package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * androidx.lifecycle's ClassesInfoCache (package-private there): each observer class's annotated handlers. Reading
 * the @OnLifecycleEvent methods is not in the tree.
 */
public final class ClassInfoCache {
    public static final ClassInfoCache INSTANCE = new ClassInfoCache();

    public final Map classInfos = new HashMap();

    private ClassInfoCache() {
    }

    /** createInfo: the class's handlers (from the methods given, or its declared ones when null). */
    public ClassInfo createInfo(Class clazz, Method[] declaredMethods) {
        throw new UnsupportedOperationException("ClassInfoCache.createInfo: reading @OnLifecycleEvent handlers is not in the tree");
    }
}
