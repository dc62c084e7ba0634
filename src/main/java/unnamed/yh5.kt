package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** animateColorAsState(color, spec) as AppUtils' text field container calls it: a State of the colour as an ef0. */
object yh5 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(color: Long, spec: AnimationSpec<*>, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        var state: State<Any?>? = null
        composer.emit {
            val animated = animateColorAsState(Color(color.toULong()), spec as AnimationSpec<Color>)
            state = remember(animated) { derivedStateOf { ef0(animated.value.value.toLong()) } }
        }
        return state!!
    }
}
