package unnamed;

/** Compose's FontSynthesis, boxed: its value (which of weight and style may be synthesized). */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
