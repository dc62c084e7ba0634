package unnamed;

/**
 * Compose's Measurable under its R8 name: the same as {@link Measurable2} (measured under packed constraints it
 * gives its Placeable; its intrinsic sizes).
 */
public interface n93 extends Measurable2 {
}
