package unnamed;

/** The state DispatchLambda kind 0 hands to ComposableHost.render (no members called). */
public interface SlotState {
}
