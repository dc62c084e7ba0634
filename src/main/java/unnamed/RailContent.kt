package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

/** Rail content (kind 0): the tab items of the wide layout's navigation rail. */
class RailContent(private val destination: NavDestination?, private val nav: NavHostController, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        composer.emit { RailTabs(scope as ColumnScope, destination, nav) }
    }
}
