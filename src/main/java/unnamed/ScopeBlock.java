package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * R8's merged suspend blocks launched by the modifier nodes, by kind: 9 the magnifier node's draw loop
 * (each draw signal updates the platform magnifier's content). The bodies are Compose's, not in the tree:
 * declared only.
 */
public final class ScopeBlock implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final Object owner;
    public final Continuation completion;
    public final int kind;

    public ScopeBlock(Object owner, Continuation completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("ScopeBlock kind " + kind + ": the node's coroutine body is not in the tree");
    }
}
