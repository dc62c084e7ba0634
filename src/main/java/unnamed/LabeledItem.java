package unnamed;

public abstract class LabeledItem implements VideoConfig {

    public final String label;
    /** The frame id (ID3 frames read it under this name); the same as label. */
    public final String id;

    public LabeledItem(String label) {
        this.label = label;
        this.id = label;
    }

    /**
     * The label alone is the display text.
     */
    @Override
    public String toString() {
        return label;
    }
}
