/*
 * Key and label pair whose toString returns only the label, so it displays as that label while the
 * key stays unshown.
 */
package unnamed;

public final class LabeledValue extends DisplayOption {

    public final String key;
    public final String label;

    public LabeledValue(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
