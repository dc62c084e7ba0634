package unnamed;

/** Compose's OperationErrorContext under the name ClearDrawOp gives it (no members are called). */
public interface CompilerSessionCount {
}
