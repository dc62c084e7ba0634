package unnamed;

/** The focus-group node of an interop view (Compose's FocusGroupPropertiesNode) as FocusRequestLambda holds it (no members called). */
public interface FocusOwnerHolder {
}
