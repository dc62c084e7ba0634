package unnamed;

/** One entry GlyphRunCollector collects: the element, its position and the inputs current at the call. */
public final class CollectedEntry {
    public final jo4 element;
    public final int position;
    public final TwilightInputs inputs;

    public CollectedEntry(jo4 element, int position, TwilightInputs inputs, Object unused) {
        this.element = element;
        this.position = position;
        this.inputs = inputs;
    }
}
