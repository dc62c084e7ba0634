package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * stringResource, as the compiled screens call it with an explicit composer: reads
 * LocalConfiguration and LocalContext in the caller's scope, so a locale change recomposes it.
 */
@OptIn(InternalComposeApi::class)
object jn2 {
    @JvmStatic
    fun f0(id: Int, composer: Composer): String = resources(composer).getString(id)

    @JvmStatic
    fun g0(id: Int, args: Array<Any?>, composer: Composer): String = resources(composer).getString(id, *args)

    /** pluralStringResource(id, count, args). */
    @JvmStatic
    fun b0(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = resources(composer).getQuantityString(id, count, *args)

    private fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}
