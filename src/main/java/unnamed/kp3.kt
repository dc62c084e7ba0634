package unnamed

import androidx.compose.material3.NavigationRail
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 NavigationRail, as the compiled screens call it. */
object kp3 {
    /**
     * NavigationRail(modifier, containerColor, contentColor, header, content): [header] and
     * [content] are composable lambdas on the rail's ColumnScope; colours are packed, and a
     * contentColor of 0 follows the container.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, header: Any?, content: Any, composer: Composer, changed: Int) {
        composer.emit {
            val container = Color(containerColor.toULong())
            NavigationRail(
                modifier = modifier ?: Modifier,
                containerColor = container,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(container),
                header = header?.let { h -> { currentComposer.slot(h, this) } },
            ) { currentComposer.slot(content, this) }
        }
    }
}
