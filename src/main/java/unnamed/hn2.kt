package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Updater

/**
 * The Updater steps of the inlined layouts (Box, Column, Row, Layout) Java emits by hand. The
 * node type (ComposeUiNode) is internal to Kotlin, so the setters are taken as on Any.
 */
object hn2 {
    /** kotlin's ResultKt.throwOnFailure on a resumed value (the suspend bodies' first step). */
    @JvmStatic
    fun y0(result: Any?) = ResultChecks.throwOnFailure(result)

    /** TouchBoundsExpansion(start, top, end, bottom), packed. */
    @JvmStatic
    fun o0(start: Int, top: Int, end: Int, bottom: Int): Long = h83.touchBounds(start, top, end, bottom)

    /** bctls's SignatureScheme.from(hashAlgorithm, signatureAlgorithm). */
    @JvmStatic
    fun U(hashAlgorithm: Short, signatureAlgorithm: Short): Int =
        org.bouncycastle.tls.SignatureScheme.from(hashAlgorithm, signatureAlgorithm)

    /** bctls's SignatureScheme.getCryptoHashAlgorithm(scheme). */
    @JvmStatic
    fun Y(signatureScheme: Int): Int = org.bouncycastle.tls.SignatureScheme.getCryptoHashAlgorithm(signatureScheme)

    /** Updater.set: applies [setter] to the current node when [value] is new or the node is being inserted. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> u0(setter: Function2<*, T, Unit>, composer: Composer, value: T) {
        Updater<Any>(composer).set(value, setter as (Any, T) -> Unit)
    }

    /** Updater.reconcile with the node's deactivation check, between the hash and the modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t0(composer: Composer) {
        Updater<Any>(composer).reconcile(p05.deactivated as (Any) -> Unit)
    }

    /**
     * material3 Scaffold with the app's one call shape: [bottomBar] and [content] are composable
     * lambdas (content takes the PaddingValues), [containerColor] a packed Color; the slots R8
     * left as null/0 keep Scaffold's defaults (contentColor follows the container).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any,
        composer: Composer, changed: Int,
    ) {
        composer.emit {
            val container = Color(containerColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = { (topBar as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0) },
                bottomBar = { (bottomBar as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0) },
                containerColor = container,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(container),
            ) { padding -> currentComposer.slot(content, padding) }
        }
    }
}
