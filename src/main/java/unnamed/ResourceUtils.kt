/*
 * Exposes rememberLauncherForActivityResult to callers that hold only a raw Composer, with the
 * contract's types erased and each result passed to onResult as it is.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** activity-compose's rememberLauncherForActivityResult as the compiled screens call it. */
object ResourceUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun produceResource(
        contract: ActivityResultContract<*, *>, onResult: Function1<Any?, *>, composer: Composer,
    ): ManagedActivityResultLauncher<Any?, Any?> {
        val body: @Composable () -> ManagedActivityResultLauncher<Any?, Any?> = {
            rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult(it) }
        }
        // The Compose compiler turns a @Composable lambda into a function of (Composer, Int), so
        // this cast runs it on the given composer; 0 passes no changed flags.
        return (body as (Composer, Int) -> ManagedActivityResultLauncher<Any?, Any?>).invoke(composer, 0)
    }
}
