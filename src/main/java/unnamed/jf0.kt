package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

object jf0 {
    /** a + b + c. */
    @JvmStatic
    fun i(a: String, b: String, c: String): String = a + b + c

    /** a + b + c + d + e. */
    @JvmStatic
    fun j(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e

    /** The first pass of remember { FocusRequester() }: creates it and stores it in the slot. */
    @JvmStatic
    fun c(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }

    /** The composite-hash step of an inlined layout plus its reconcile step (hn2.u0 then hn2.t0). */
    @JvmStatic
    fun q(hash: Int, composer: Composer, setter: Function2<*, Int, Unit>, nodeComposer: Composer) {
        hn2.u0(setter, composer, hash)
        hn2.t0(nodeComposer)
    }

    /** A string template "$prefix$first$middle$second" (OkHttp's padding error message). */
    @JvmStatic
    fun e(first: Int, second: Int, prefix: String, middle: String): String = prefix + first + middle + second
}
