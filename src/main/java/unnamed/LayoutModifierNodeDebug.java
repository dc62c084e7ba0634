package unnamed;

/** Coil's size resolver as SizedLayoutModifier implements it: the constraints it was measured with, collected as a flow. */
public interface LayoutModifierNodeDebug {
    Object collect(ValueCollector collector);
}
