package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin method reference as a no-argument function (kotlin's FunctionReferenceImpl): calling it
 * reads the referenced value again through {@link #getNow()}.
 */
public abstract class MethodReferenceBase extends FunctionReferenceImpl {
    public MethodReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public abstract Object getNow();

    public Object invoke() {
        return getNow();
    }
}
