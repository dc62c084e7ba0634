package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Holder (R8 name): kotlin.jvm.internal.Reflection. */
public final class ss4 {
    private ss4() {}

    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
