package unnamed;

/** Compose's CompositionLocalConsumerModifierNode under its R8 name: a node that reads composition locals. */
public interface nk0 {
}
