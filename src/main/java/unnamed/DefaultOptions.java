/*
 * One shared empty options object whose get answers null for every key.
 */
package unnamed;

/** androidx.lifecycle's CreationExtras.Empty: holds no extras. */
public final class DefaultOptions extends OptionsBase {
    public static final DefaultOptions DEFAULT = new DefaultOptions();

    /**
     * The private constructor keeps DEFAULT the only instance.
     */
    private DefaultOptions() {
    }

    @Override
    public Object get(OptionKey key) {
        return null;
    }
}
