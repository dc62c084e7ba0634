package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

/**
 * Composable lambdas: 4 the compact layout's bottom bar (destination, navController); built with
 * (onBack, showManual) and no kind, the pairing screen's manual mode, the sender ([PairingSendScreen]).
 */
class ax5(private val kind: Int, private val a: Any?, private val b: Any?) : rx1 {
    constructor(onBack: bx1, showManual: MutableState<*>) : this(MANUAL, onBack, showManual)

    override fun i(p0: Any?, p1: Any?): Any {
        when (kind) {
            4 -> (p0 as Composer).emit { TabBar(a as NavDestination?, b as NavHostController) }
            @Suppress("UNCHECKED_CAST")
            MANUAL -> (p0 as Composer).emit { PairingSendScreen { (b as MutableState<Boolean>).value = false } }
        }
        return Unit
    }

    private companion object {
        const val MANUAL = -1
    }
}
