package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * stringResource, as the compiled screens call it with an explicit composer: reads
 * LocalConfiguration and LocalContext in the caller's scope, so a locale change recomposes it.
 */
@OptIn(InternalComposeApi::class)
object jn2 {
    @JvmStatic
    fun f0(id: Int, composer: Composer): String = resources(composer).getString(id)

    @JvmStatic
    fun g0(id: Int, args: Array<Any?>, composer: Composer): String = resources(composer).getString(id, *args)

    /** pluralStringResource(id, count, args). */
    @JvmStatic
    fun b0(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = resources(composer).getQuantityString(id, count, *args)

    /** material3's outlined text field decoration box (label, placeholder, icons and container around the inner text field). */
    @JvmStatic
    fun a(
        text: String, innerTextField: rx1, labelPosition: k66, label: androidx.compose.runtime.internal.ComposableLambda?,
        placeholder: rx1, leadingIcon: rx1, trailingIcon: rx1, singleLine: Boolean, enabled: Boolean, isError: Boolean,
        interactionSource: xf2, contentPadding: d04, colors: w56, container: xh0, composer: Composer, changed: Int, changed1: Int
    ) = TextFieldDecoration.outlined(
        text, innerTextField, labelPosition, label, placeholder, leadingIcon, trailingIcon, singleLine, enabled, isError,
        interactionSource, contentPadding, colors, container, composer, changed, changed1
    )

    private fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }

    // R8 merged bcprov's Nat256 (the Curve25519 field element copy's 256-bit arithmetic) into this holder too.

    /** Nat256.isOne. */
    @JvmStatic
    fun S(x: IntArray): Boolean = org.bouncycastle.math.raw.Nat256.isOne(x)

    /** Nat256.isZero. */
    @JvmStatic
    fun W(x: IntArray): Boolean = org.bouncycastle.math.raw.Nat256.isZero(x)

    /** Nat256.sub: z = x - y. */
    @JvmStatic
    fun h0(x: IntArray, y: IntArray, z: IntArray): Int = org.bouncycastle.math.raw.Nat256.sub(x, y, z)

    /** Nat256.eq. */
    @JvmStatic
    fun E(x: IntArray, y: IntArray): Boolean = org.bouncycastle.math.raw.Nat256.eq(x, y)

    /** Nat256.toBigInteger. */
    @JvmStatic
    fun m0(x: IntArray): java.math.BigInteger = org.bouncycastle.math.raw.Nat256.toBigInteger(x)

    /** Nat256.fromBigInteger. */
    @JvmStatic
    fun I(x: java.math.BigInteger): IntArray = org.bouncycastle.math.raw.Nat256.fromBigInteger(x)

    /** Nat256.gte: x >= y. */
    @JvmStatic
    fun O(x: IntArray, y: IntArray): Boolean = org.bouncycastle.math.raw.Nat256.gte(x, y)

    /** Nat256.subFrom: z -= x. */
    @JvmStatic
    fun j0(x: IntArray, z: IntArray): Int = org.bouncycastle.math.raw.Nat256.subFrom(x, z)

    /** Nat256.add: z = x + y. */
    @JvmStatic
    fun q(x: IntArray, y: IntArray, z: IntArray): Int = org.bouncycastle.math.raw.Nat256.add(x, y, z)

    /**
     * The composable ComposeContentLambda case 22 re-runs (a status line of [text] for [source]); its body is not in
     * the tree and nothing in the tree creates that case.
     */
    @JvmStatic
    fun f(source: ss3, text: String, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("jn2.f: the composable's body is not in the tree")
}
