package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animateDpAsState(dp, spec, label) as AppUtils' text field container calls it: a State of the width as an s71. */
object rf {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(dp: Float, spec: AnimationSpec<*>, label: String?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        var state: State<Any?>? = null
        composer.emit {
            val animated = animateDpAsState(dp.dp, spec as AnimationSpec<Dp>, label ?: "DpAnimation")
            state = remember(animated) { derivedStateOf { s71(animated.value.value) } }
        }
        return state!!
    }
}
