package unnamed

import androidx.compose.runtime.DisposableEffectScope

/** Kind 6: when the TV main screen leaves, the watch position is saved at once (forced). */
class pk(private val viewModel: qm?, private val kind: Int) : dx1 {
    override fun a(p0: Any?): Any = (p0 as DisposableEffectScope).onDispose {
        viewModel?.let { it.manager.saveWatchPosition(it.C0.value, true) }
    }
}
