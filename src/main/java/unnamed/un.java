package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement constants. */
public final class un {
    /** Arrangement.Start. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    private un() {}
}
