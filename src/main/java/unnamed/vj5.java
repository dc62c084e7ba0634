/*
 * Gives Java callers a derived State, whose value Compose recomputes only when snapshot state read
 * by the calculation changes.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Compose snapshot helpers: b derivedStateOf. */
public final class vj5 {
    private vj5() {
    }

    public static State b(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
