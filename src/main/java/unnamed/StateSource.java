package unnamed;

/** A source of state, referenced by StateSourceRef. */
public interface StateSource extends FlowSource {
    Object getValue();
}
