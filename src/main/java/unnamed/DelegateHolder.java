package unnamed;

/** The pointer-input node a ComponentState delegates to (SuspendingPointerInputModifierNode): its handler. */
public final class DelegateHolder extends ComposableNode {
    public OwnerRef handler;
}
