@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.tokens.DividerTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.dp
import java.math.BigInteger
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERSequence

// The library types and members AppUtils' library copies (Compose's outlined text field, divider and colours,
// bcprov's DSA encodings, media3's AudioTrack building) use under their R8 names; each hands on to the real
// library where one does the work. Nothing in the app calls these copies.

// ---- Compose: the composer, modifier, shape, state and the other types under their R8 names

typealias k02 = Composer
typealias vh3 = Modifier
typealias zf5 = Shape
typealias xf2 = InteractionSource
typealias hn5 = State<Any?>
typealias d04 = PaddingValues
typealias k86 = TextSelectionColors
typealias t00 = BorderStroke
typealias mi3 = MotionKey

/** Compose's AnnotatedString, which the tree holds as AnnotatedText (the text field's value, the selection's text). */
typealias fh = AnnotatedText

val AnnotatedText.d: String
    get() = text

fun Composer.b0(key: Int): Composer = startRestartGroup(key)

fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

fun Composer.Z(key: Int) = startReplaceGroup(key)

/** endReplaceGroup (p(false) closes the group Z opened). */
fun Composer.p(movable: Boolean) = endReplaceGroup()

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.R(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.W() = startDefaults()

fun Composer.q() = endDefaults()

fun Composer.A(): Boolean = defaultsInvalid

fun Composer.U() = skipToGroupEnd()

fun Composer.O(): Any? = rememberedValue()

fun Composer.k0(value: Any?) = updateRememberedValue(value)

@Suppress("UNCHECKED_CAST")
fun Composer.j(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)

/** The restart block of a restart group's scope (a restart lambda: composer, changed). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("ScopeUpdateScope.d: the block is only set")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** Modifier.then. */
fun Modifier.d(other: Modifier): Modifier = then(other)

/** BorderStroke's width (dp) and brush. */
val BorderStroke.a: Float
    get() = width.value

val BorderStroke.b: Brush
    get() = brush

/** BorderStroke(width dp, SolidColor(color)), as ny1.a builds it. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, SolidColor(Color(color.toULong())))

/** Modifier.border(width dp, brush, shape). */
class s00(width: Float, brush: Brush, shape: Shape) : Modifier by Modifier.border(width.dp, brush, shape)

/** A container fill of [shape] in the colour [color] gives when drawn (material3's text field container). */
class d16(kind: Int, shape: Shape, color: ColorProducer) : Modifier by Modifier.drawBehind({
    drawOutline(shape.createOutline(size, layoutDirection, this), color.invoke())
})

/** A ColorProducer reading a state's colour (an ef0) each time it draws. */
class x56(private val color: () -> Any?) : ColorProducer {
    override fun invoke(): Color = Color(((color() as ef0).a).toULong())
}

/** LocalTextSelectionColors under its R8 holder. */
object l86 {
    @JvmField
    val a = LocalTextSelectionColors
}

/** material3's DividerTokens: a is the colour token (as Kotlin can hold it), b the thickness in dp. */
object cg4 {
    @JvmField
    val a: Any = DividerTokens.Color

    @JvmField
    val b: Float = DividerTokens.Thickness.value
}

/** material3's TextFieldColors under its R8 name: the 43 colours in the constructor's order, k the selection colours. */
class w56(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: k86, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long,
    @JvmField val E: Long, @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long, @JvmField val K: Long, @JvmField val L: Long, @JvmField val M: Long, @JvmField val N: Long,
    @JvmField val O: Long, @JvmField val P: Long, @JvmField val Q: Long
)

/** The real TextFieldColors of the same colours. */
fun w56.toTextFieldColors(): TextFieldColors = TextFieldColors(
    col(a), col(b), col(c), col(d), col(e), col(f), col(g), col(h), col(i), col(j), k, col(l), col(m), col(n), col(o), col(p),
    col(q), col(r), col(s), col(t), col(u), col(v), col(w), col(x), col(y), col(z), col(A), col(B), col(C), col(D), col(E),
    col(F), col(G), col(H), col(I), col(J), col(K), col(L), col(M), col(N), col(O), col(P), col(Q)
)

private fun col(value: Long): Color = Color(value.toULong())

/** Compose's VisualTransformation under its R8 name: a is filter, giving a zd6. */
interface bp6 {
    fun a(text: fh): Any
}

/** Compose's TransformedText under its R8 name: the transformed text (a) and its offset mapping (b). */
class zd6(@JvmField val a: fh, @JvmField val b: Any?)

/** material3's TextFieldLabelPosition.Attached (the label inside the outline), as the decoration box takes it. */
typealias k66 = TextFieldLabelPosition.Attached

/** Compose's Density of a density and font scale (DensityImpl under its R8 name). */
class e31(@JvmField val a: Float, @JvmField val b: Float) : b31 {
    /** roundToPx: the dp value in pixels, rounded (Int.MAX_VALUE for an infinite one). */
    override fun T(dp: Float): Int {
        val px = dp * a
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }
}

/** R8-merged instances AppUtils' companion holds (PRESET_0 to PRESET_2); no member of theirs is called. */
class wa(@JvmField val kind: Int)

/** R8-merged instances AppUtils' companion holds (OPTION_0, OPTION_1); no member of theirs is called. */
class bx3(@JvmField val kind: Int)

// ---- bcprov's ASN.1 as the standard DSA encoding (AppUtils.c / i) reads and writes it

/** ASN1Primitive.fromByteArray; a sequence comes back as a q0. */
object n0 {
    @JvmStatic
    fun q(data: ByteArray): Any {
        val primitive = ASN1Primitive.fromByteArray(data)
        return if (primitive is ASN1Sequence) q0(primitive) else primitive
    }
}

/** ASN1Sequence: size, and x = getObjectAt (an integer comes back as an e0). */
class q0(@JvmField val sequence: ASN1Sequence) {
    fun size(): Int = sequence.size()

    fun x(index: Int): Any {
        val element = sequence.getObjectAt(index)
        return if (element is ASN1Integer) e0(element.value) else element
    }
}

/** ASN1Integer: v is its value. */
class e0(value: BigInteger) : ASN1Integer(value) {
    fun v(): BigInteger = value
}

/** DERSequence of the vector's elements: q is the cached contents length (-1 = not known), i the DER encoding. */
class us0(vector: z) : DERSequence(vector.d) {
    @JvmField
    var q: Int = -1

    fun i(): ByteArray = getEncoded("DER")
}

// ---- media3's AudioTrack building (AppUtils.q)

/** media3's AudioSink.AudioTrackConfig: encoding (c), sample rate (d), channel mask (q), buffer size (x), tunneling (y), offload (X). */
class fr(
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val q: Int,
    @JvmField val x: Int,
    @JvmField val y: Boolean,
    @JvmField val X: Boolean
)

/** media3's AudioAttributes: a gives the platform attributes (its d). */
class hq(private val platform: android.media.AudioAttributes) {
    fun a(): PlatformAttributes = PlatformAttributes(platform)

    /** media3's AudioAttributesV21: d is the platform AudioAttributes. */
    class PlatformAttributes(@JvmField val d: Any)
}

/** AudioTrack.Builder.setOffloadedPlayback (API 29). */
object gx0 {
    @JvmStatic
    fun l(builder: android.media.AudioTrack.Builder, offload: Boolean) {
        builder.setOffloadedPlayback(offload)
    }
}

/** AudioTrack.Builder.setContext (API 34). */
object ac {
    @JvmStatic
    fun n(builder: android.media.AudioTrack.Builder, context: android.content.Context) {
        builder.setContext(context)
    }
}
