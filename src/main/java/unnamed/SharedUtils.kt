package unnamed

import java.io.Closeable

object SharedUtils {
    /** Closes [closeable] after [cause]; a failure to close is added to [cause]. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }

    /** Compose's Composer.materializeModifier (ModifierResolver.resolve) under the name PlayerScreenLambda calls. */
    @JvmStatic
    fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        ModifierResolver.resolve(composer, modifier)
}
