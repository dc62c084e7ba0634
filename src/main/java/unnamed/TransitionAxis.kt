package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.graphics.TransformOrigin

/** The two ways of Compose's TransformOrigin vector converter (AnimationDefaults.transitionPair). */
object TransitionAxis {
    @JvmField
    val X = Transform { AnimationVector2D((it as TransformOrigin).pivotFractionX, it.pivotFractionY) }

    @JvmField
    val Y = ValueMapper { TransformOrigin((it as AnimationVector2D).v1, it.v2) }
}
