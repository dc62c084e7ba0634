package unnamed;

import java.util.List;

/** The search result ({@link hl}) under the name ProviderLookup's search builds it. */
public final class ProviderLookupResult extends hl {
    public ProviderLookupResult(List channels, List programmes) {
        super(channels, programmes);
    }

    /** Kotlin's default-argument form: mask bit 1 leaves the channels empty, bit 2 the programmes. */
    public ProviderLookupResult(int defaults, List channels) {
        super(defaults, channels);
    }
}
