package unnamed;

/**
 * material3's DelegatingThemeAwareRippleNode as LengthResolver reads it: the node's own colour (a ColorSpec) in
 * its style state.
 */
public abstract class StyledNode extends ComposableNode {
    public StyleState styleState;

    /** The holder of the node's colour. */
    public static final class StyleState {
        public Object value;
    }
}
