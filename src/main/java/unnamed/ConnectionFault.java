package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Holder for kotlin.LazyKt.lazy as the serializer classes call it: only the members the code calls. */
public abstract class ConnectionFault {
    protected ConnectionFault() {}

    /** A relay connection fault's short name for the event log (ReaderClosed). */
    public abstract String describe();

    /** Guava's Objects.equal (R8 merged it here): both null, or equal. */
    public static boolean matchesValue(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static LazySerializer lazy(LazyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return new LazySerializer() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static FieldSerializer serializerFor(LazyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return lazy::getValue;
    }

    public static LazyValue lazyOf(LazyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return lazy::getValue;
    }

    /** Oklab's transfer step (kotlin.math.cbrt). */
    public static float transfer(float x) {
        return (float) Math.cbrt(x);
    }

    /** kotlinx's buildSerialDescriptor (no elements), as the JsonPrimitive serializer copy builds its descriptor. */
    public static BuiltDescriptor createDescriptor(String serialName, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        return new BuiltDescriptor(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE));
    }

    /** drawOutline(outline, brush, alpha, style) on BorderDrawModifier's scope: its body is not in the tree. */
    public static void drawStroke(DrawScope scope, SessionState2 outline, Object brush, float alpha, Shape style, int defaults) {
        throw new UnsupportedOperationException("ConnectionFault.drawStroke: the outline draw is not in the tree");
    }

    /** kotlin's lazy(mode, initializer), as a LazyValue. */
    public static LazyValue createLazy(LazyMode mode, kotlin.jvm.functions.Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return lazy::getValue;
    }
}
