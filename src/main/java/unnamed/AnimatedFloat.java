package unnamed;

/** An animated float value (Compose's State of Float). */
public interface AnimatedFloat extends ValueProvider {
}
