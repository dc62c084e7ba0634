/*
 * An options container built by copying every entry from another options set; lookups read the
 * copied entries.
 */
package unnamed;

public final class OptionsMap extends OptionsBase {
    @Override
    public final Object get(OptionKey key) {
        return this.entries.get(key);
    }

    public OptionsMap(OptionsBase mapToReadFrom) {
        super();
        this.entries.putAll(mapToReadFrom.entries);
    }

    /**
     * The int argument is ignored, and the default options are copied.
     */
    public OptionsMap(int i) {
        this(DefaultOptions.DEFAULT);
    }
}
