/*
 * A PrivilegedAction that runs one of three operations chosen by kind. The four-argument
 * constructor lets the three Object fields play different roles for each kind, so the values
 * passed must match the casts in run for that kind, or run throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class ReflectiveAction implements PrivilegedAction {
    /**
     * 0: put a property into the provider, 1: look up a method by class and method name, otherwise: invoke a method
     */
    public final int kind;
    public final Object argB;
    public final Object argA;
    public final Object target;

    /**
     * Sets kind 0 and stores the provider in argB, the key in target and the value in argA,
     * matching the casts in case 0.
     */
    public ReflectiveAction(PropertyProvider provider, String key, String value) {
        this.kind = 0;
        this.argB = provider;
        this.target = key;
        this.argA = value;
    }

    public ReflectiveAction(int kind, Object target, Object argA, Object[] argB) {
        this.kind = kind;
        this.target = target;
        this.argA = argA;
        this.argB = argB;
    }

    @Override
    public final Object run() {
        Object result;
        Object methodObj;
        Class clazz;
        switch (this.kind) {
            case 0:
                methodObj = ((PropertyProvider) this.argB).put((String) this.target, (String) this.argA);
                return methodObj;
            case 1:
                ClassLoader classLoader;
                try {
                    // When us4's class loader is null, Class.forName below loads the class with
                    // this class's own loader instead.
                    classLoader = us4.class.getClassLoader();
                } catch (Exception e) {
                    return null;
                }

                try {
                    clazz = classLoader == null ? Class.forName((String) this.target) : classLoader.loadClass((String) this.target);
                    if (clazz != null) {
                        // getMethod finds only public methods, inherited ones included, and uses
                        // argB as the array of parameter types.
                        methodObj = clazz.getMethod((String) this.argA, (Class[]) this.argB);
                        return methodObj;
                    }
                } catch (Exception e) {
                    // Any failure, such as a missing class or method, yields null instead of an
                    // exception.
                    return null;
                }
                return null;
            default:
                try {
                    // Unlike case 1, invocation failures are rethrown wrapped in RuntimeException.
                    // argA is the receiver, which may be null for a static method.
                    result = ((Method) this.target).invoke(this.argA, (Object[]) this.argB);
                    return result;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
