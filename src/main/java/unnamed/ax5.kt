package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

/** Composable lambdas: 4 the compact layout's bottom bar (destination, navController). */
class ax5(private val kind: Int, private val a: Any?, private val b: Any?) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        when (kind) {
            4 -> (p0 as Composer).emit { TabBar(a as NavDestination?, b as NavHostController) }
        }
        return Unit
    }
}
