package unnamed;

/** kotlin FunctionReferenceImpl: a bound method reference, by arity, receiver, owner, name and signature. */
public final class MethodRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
