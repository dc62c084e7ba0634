/*
 * Boolean flag kept in a Compose MutableState that starts false; isEnabled reads and unboxes its
 * current value.
 */
package unnamed;

public final class ObservableFlag
        implements ObservableFlagBase
{
    public final androidx.compose.runtime.MutableState state;

    public final boolean isEnabled()
    {
        return ((Boolean)state.getValue()).booleanValue();
    }

    public ObservableFlag()
    {
        state = ByteUtils.newState(Boolean.FALSE);
    }
}
