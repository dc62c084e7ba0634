package unnamed;

/** Compose's MutableInteractionSource as the clickable and toggleable nodes emit to it (tryEmit). */
public interface InteractionSink {
    void emit(UserInteraction interaction);
}
