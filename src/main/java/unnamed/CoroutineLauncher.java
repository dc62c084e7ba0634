/*
 * Passes each launch argument unchanged to SharedHelpers.launch and returns its Job, adding no
 * logic of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** R8 holder: launch with Kotlin defaults (SharedHelpers.launch). */
public final class CoroutineLauncher {
    /**
     * Private, so the class is used only through its static method.
     */
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return SharedHelpers.launch(scope, context, start, block, mask);
    }
}
