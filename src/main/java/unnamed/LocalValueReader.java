package unnamed;

/** Compose's CompositionLocalConsumerModifierNode (R8 name), as the hover-icon node implements it; no members are called. */
public interface LocalValueReader {
}
