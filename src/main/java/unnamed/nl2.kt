package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** navigation-compose's NavHost as the compiled screens call it. */
object nl2 {
    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, builder). The
     * transition slots stay at NavHost's defaults: the one caller passes none (null).
     */
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        navController: NavHostController, startDestination: String, modifier: Modifier, contentAlignment: Alignment?,
        route: String?, enterTransition: Any?, exitTransition: Any?, sizeTransform: Any?, builder: (NavGraphBuilder) -> Unit,
    ) {
        NavHost(navController, startDestination, modifier, contentAlignment ?: Alignment.TopStart, route, builder = builder)
    }

    /** produceState(emptyList, keys, producer) (the channel diagnostics' channels). */
    @JvmStatic
    fun M(keys: Array<Any?>, producer: rx1, composer: androidx.compose.runtime.Composer) = ChannelDiagnosticsParts.produce(keys, producer, composer)
}
