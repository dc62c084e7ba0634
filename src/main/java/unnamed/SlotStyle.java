package unnamed;

/** The style DispatchLambda kind 0 hands to ComposableHost.render (no members called). */
public interface SlotStyle {
}
