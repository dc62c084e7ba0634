package unnamed

import androidx.compose.runtime.Composer

/*
 * Compose classes under their R8 names that ComposeContentLambda's restart cases 1, 4, 6, 9 and 14 only pass on to the
 * composables they re-run; their members are not in the tree, and nothing in the tree creates those cases.
 */

/** Passed on by ComposeContentLambda case 1 (ng2.e). */
class l41

/** Passed on by ComposeContentLambda case 4 (rk0.a). */
class ry3

/** Passed on by ComposeContentLambda case 6 (gt6.f). */
class xu0

/** Passed on by ComposeContentLambda case 9 (ch2.a). */
class jn3

/** Passed on by ComposeContentLambda case 9 (ch2.a). */
class h55

/** Passed on by ComposeContentLambda case 14 (p57.m). */
class kf5

/** The composable ComposeContentLambda case 4 re-runs. */
object rk0 {
    /** Its body is not in the tree and nothing in the tree creates that case. */
    @JvmStatic
    fun a(source: ry3, style: n76, content: xh0, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("rk0.a: the composable's body is not in the tree")
}

/**
 * The coroutine block ComposeContentLambda case 10 launches (p57.U) with a float, a gb5 and a jn3; its body is not in
 * the tree and nothing in the tree creates that case.
 */
class jo3(value: Float, target: gb5, source: jn3, completion: kotlin.coroutines.Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        throw UnsupportedOperationException("jo3: the coroutine block's body is not in the tree")
}

/** Passed on by ComposeContentLambda case 22 (jn2.f); its members are not in the tree. */
class ss3

/** Passed on by ComposeContentLambda case 23 (ln2.c); its members are not in the tree. */
class g80

/**
 * Compose ui's WrappedComposition as ComposeContentLambda's default case (its setContent content) reads it: [c] the
 * owner view the two effects are keyed on. Nothing in the tree creates that case.
 */
class mu6(@JvmField val c: ba)

/** The locals provider the default case hands the owner and the content to; its body is not in the tree. */
class oj0 {
    fun a(owner: ba, content: xh0, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("oj0.a: the locals provider's body is not in the tree")
}

/** The default case's effect blocks (kind 0 and 1) on the owner; their bodies are not in the tree. */
class lu6(owner: mu6, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? =
        throw UnsupportedOperationException("lu6: the effect block's body is not in the tree")
}

/** ComposeContentLambda case 27's button (lh2.a): [icon]'s image and [text] in a text button that runs [onClick]. */
object IconLabelButton {
    @JvmStatic
    fun render(text: String, icon: hv0, onClick: Function0<*>, composer: Composer) = composer.emit {
        androidx.compose.material3.TextButton(onClick = { onClick.invoke() }) {
            androidx.compose.material3.Icon(icon.c, contentDescription = null)
            androidx.compose.material3.Text(text)
        }
    }
}
