package unnamed;

/** AndroidX's FragmentStrictMode.Policy under its R8 name: only the default (lax) policy is read. */
public final class StrictPolicy {
    public static final StrictPolicy DEFAULT = new StrictPolicy();

    private StrictPolicy() {
    }
}
