package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The BoxScope of an inlined Box, as the compiled screens take it (z10.a). */
public final class z10 {
    public static final z10 a = new z10();

    private z10() {}

    /** Modifier.align(alignment) inside the box. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
