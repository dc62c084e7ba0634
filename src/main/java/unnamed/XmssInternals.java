/*
 * Helpers for reaching non-public members by reflection. type loads a class under PACKAGE, create
 * and call run a constructor or method after making it accessible, and setField writes a declared
 * field. Reflective failures become IllegalStateException, while an exception thrown by the
 * invoked code itself goes through rethrow, so callers see that original exception.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches bcprov's XMSS internals (BDS, WOTSPlus, OTSHashAddress, XMSSParameters' package-private getters),
 * which the XMSS copies call and bcprov keeps package-private.
 */
final class XmssInternals {
    /**
     * type joins this prefix with a simple name, so type("BDS") loads
     * org.bouncycastle.pqc.crypto.xmss.BDS.
     */
    static final String PACKAGE = "org.bouncycastle.pqc.crypto.xmss.";

    private XmssInternals() {
    }

    static Class<?> type(String name) {
        try {
            return Class.forName(PACKAGE + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method of that name and parameter types on target (or on its class, for a static one). */
    static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Class<?> owner = target.getClass();
            Method method = null;
            // Searches declared methods, private ones included, from the runtime class up through
            // its superclasses. The first match wins, so a subclass's declaration hides its
            // parent's, and interfaces are not searched.
            for (Class<?> c = owner; method == null && c != null; c = c.getSuperclass()) {
                try {
                    method = c.getDeclaredMethod(name, types);
                } catch (NoSuchMethodException e) {
                    method = null;
                }
            }
            if (method == null) {
                throw new IllegalStateException(owner.getName() + "." + name);
            }
            // An IllegalAccessException from invoke is caught below as a
            // ReflectiveOperationException.
            return invoke(method, target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(Object target, String name) {
        return call(target, name, new Class<?>[0]);
    }

    static Object create(Class<?> type, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor(types);
            open(constructor);
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void setField(Object target, String name, Object value) {
        try {
            // Unlike call, this looks up only the runtime class's own fields, so a field declared
            // in a superclass ends in IllegalStateException.
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            open(field);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Method method, Object target, Object[] args) throws IllegalAccessException {
        open(method);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        }
    }

    private static void open(AccessibleObject member) {
        member.setAccessible(true);
    }

    /** The reflected call's own exception (a checked one wrapped). */
    static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            // An Error is thrown here rather than returned because the return type is
            // RuntimeException; callers write throw rethrow(e).
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
