package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** kotlin's Reflection under its R8 name: the factory the lambdas' toString checks for null. */
public final class ToStringSupport {
    public static final ReflectionFactory instance = new ReflectionFactory();

    private ToStringSupport() {
    }

    /** kotlin's Reflection.getOrCreateKotlinClass, as the class reference copy. */
    public static ClassReference kotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
