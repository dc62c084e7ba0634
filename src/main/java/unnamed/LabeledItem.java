package unnamed;

public abstract class LabeledItem implements VideoConfig {

    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }

    /**
     * The label alone is the display text.
     */
    @Override
    public String toString() {
        return label;
    }
}
