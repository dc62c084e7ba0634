package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin FunctionReferenceImpl as the R8 build names it: the base of the app's function references
 * (super(arity, owner, name, signature, flags)).
 */
public abstract class cy1 extends FunctionReferenceImpl {
    public cy1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
