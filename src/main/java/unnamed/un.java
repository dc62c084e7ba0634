package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement constants, in the order Arrangement declares them (Start, End, Top). */
public final class un {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private un() {}
}
