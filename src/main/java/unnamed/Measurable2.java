package unnamed;

/** Compose's Measurable (with its IntrinsicMeasurable sizes): measured under packed constraints, it gives its Placeable. */
public interface Measurable2 {
    DrawParams measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** measure under the name the inset layouts (ComposeLambdas ids 0-2) call. */
    default DrawParams measureWith(long constraints) {
        return measure(constraints);
    }
}
