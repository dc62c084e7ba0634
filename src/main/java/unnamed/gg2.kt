package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

/** foundation's LazyVerticalGrid, as the compiled screens call it. */
object gg2 {
    /** androidx.core's ViewTree.getParentOrViewTreeDisjointParent. */
    @JvmStatic
    fun A(view: android.view.View): android.view.ViewParent? = view.getParentOrViewTreeDisjointParent()

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content); R8 dropped
     * reverseLayout. The fling behaviour, scroll flag and overscroll keep their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        columns: z22, modifier: Modifier?, state: LazyGridState, contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        composer.emit {
            LazyVerticalGrid(
                GridCells.Adaptive(columns.a.dp), modifier ?: Modifier, state, contentPadding,
                verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
                content = content as LazyGridScope.() -> Unit,
            )
        }
    }

    /** R8 merged bcprov's field inversion here too: Mod.checkedModOddInverse(p, x, z), z = 1 / x mod p. */
    @JvmStatic
    fun k(p: IntArray, x: IntArray, z: IntArray) {
        org.bouncycastle.math.raw.Mod.checkedModOddInverse(p, x, z)
    }
}
