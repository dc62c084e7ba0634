package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches bcprov's Classic McEliece and HQC internals (BENES, CMCEEngine, Utils, FastFourierTransform,
 * KeccakRandomGenerator), which the decapsulation copy (CodecWrapper) calls, and SNOVA's (SnovaEngine,
 * SnovaKeyElements, GF16Utils) for the SNOVA copies; bcprov keeps them package-private.
 */
final class PqcInternals {
    static final String CMCE = "org.bouncycastle.pqc.crypto.cmce.";
    static final String HQC = "org.bouncycastle.pqc.crypto.hqc.";
    static final String SNOVA = "org.bouncycastle.pqc.crypto.snova.";

    private PqcInternals() {
    }

    /** The static method name of type owner with exactly these parameter types, called with args. */
    static Object callStatic(String owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(owner).getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw XmssInternals.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The instance method name of target's class. */
    static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = target.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw XmssInternals.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object create(String type, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(type).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw XmssInternals.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field name of target (public in a package-private class). */
    static Object get(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
