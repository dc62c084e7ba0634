@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.io.IOException
import java.util.concurrent.ThreadFactory

// The types UiUtils (an R8-merged class: media3, Coil, core's font parser, kotlinx-datetime,
// BouncyCastle's HSS, material3's Button/TextButton and Compose internals) names and no file
// holds, under its R8 names, with the members it calls. Where real library code creates or
// receives the object, UiUtils names the real type. R8 lambda classes whose bodies are not in the
// tree hold only what UiUtils constructs them with and say so.

// ---- R8 lambda classes UiUtils only constructs (their bodies are not in the tree)

/** R8 lambda class (kinds 0 …): UiUtils keeps one as `emptyHolder`; its body is not in the tree. */
class n3(@JvmField val kind: Int)

/** R8 lambda class: the composable bodies of UiUtils' default contents (kinds 24, 25) and FieldElement2's (10) are not in the tree. */
class v4(@JvmField val kind: Int)

/** R8 lambda class: UiUtils' `mutableCache` (kind 7) and ComposeLibraryCopies' Saver restore (19); bodies not in the tree. */
class t54(@JvmField val kind: Int)

/** R8 lambda class: UiUtils' `helperCache` (kind 2); its body is not in the tree. */
class ci0(@JvmField val kind: Int)

// ---- media3

/** media3's DataSource as UiUtils.closeQuietly closes it and the progressive loader opens and reads it. */
interface ew0 : ByteSource {
    @Throws(IOException::class)
    fun open(dataSpec: DataSpec): Long

    fun getResponseHeaders(): Map<*, *>

    @Throws(IOException::class)
    fun close()
}

/** media3's Log (R8 name): w0 = Log.w. */
object e17 {
    @JvmStatic
    fun w0(tag: String, message: String) = androidx.media3.common.util.Log.w(tag, message)
}

/** media3 Util's thread factory (kind 1): one named thread per runnable. */
class vk0(@JvmField val kind: Int, @JvmField val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name)
}

// ---- Coil: the image loader that UiUtils.createPlayerState builds from its builder (jt6 kind 19)

/** Coil's DefaultRequestOptions (the builder's defaults). */
class oz0

/** Coil's ImageLoaderOptions (the builder's options). */
class q41

/** The builder's lazy initializers: 0 the memory cache, 1 the disk cache; their bodies are not in the tree. */
class bb2(@JvmField val builder: jt6, @JvmField val kind: Int) : bx1 {
    override fun b(): Any? = throw UnsupportedOperationException("bb2 kind $kind: Coil's cache factory is not in the tree")
}

/** kotlin's SynchronizedLazyImpl (lazy { … }) over an initializer. */
class nu5(initializer: Function0<Any?>) : kotlin.Lazy<Any?> by lazy(initializer)

/** Coil's ComponentRegistry: interceptors, mappers, keyers, fetcher and decoder factories. */
class uh0(
    @JvmField val interceptors: List<*>, @JvmField val mappers: List<*>, @JvmField val keyers: List<*>,
    @JvmField val fetcherFactories: List<*>, @JvmField val decoderFactories: List<*>,
)

// ---- Compose ui: AndroidComposeView's reflection caches, a modifier element

/** AndroidComposeView's statics: SystemProperties (k3) and its getBoolean (l3), View.getAccessibilityViewId (q3). */
object ba {
    @JvmField var k3: Class<*>? = null
    @JvmField var l3: java.lang.reflect.Method? = null
    @JvmField var q3: java.lang.reflect.Method? = null
}

/** The modifier element UiUtils.pointerInputModifier adds with its callback; its node is not in the tree. */
class hv3(@JvmField val callback: dx1) : Modifier.Element

/** The modifier UiUtils.createDefaultModifier builds from a shape and a height; its node is not in the tree. */
class w73(@JvmField val shape: ov1?, @JvmField val height: Float) : Modifier.Element

// ---- androidx.core's font resources parser (FontResourcesParserCompat's entries, FontRequest)

/** androidx.core's styleables the font parser reads: b FontFamily, c FontFamilyFont, d a fallback (query, system font, variation). */
object xn4 {
    @JvmField val b: IntArray = ch.valtevia.player.R.styleable.FontFamily
    @JvmField val c: IntArray = ch.valtevia.player.R.styleable.FontFamilyFont
    @JvmField val d: IntArray = intArrayOf(
        ch.valtevia.player.R.attr.fontProviderQuery, ch.valtevia.player.R.attr.fontProviderSystemFontFamily,
        ch.valtevia.player.R.attr.fontVariationSettings,
    )
}

/** FamilyResourceEntry. */
interface qt1

/** FontRequest: provider authority and package, query, certificates, system font, variation settings. */
class jt1(
    @JvmField val authority: String, @JvmField val providerPackage: String, @JvmField val query: String,
    @JvmField val certificates: List<*>, @JvmField val systemFont: String?, @JvmField val variationSettings: String?,
)

/** ProviderResourceEntry: the requests, fetch strategy and timeout, system font family. */
class tt1(
    @JvmField val requests: List<*>, @JvmField val strategy: Int, @JvmField val timeout: Int, @JvmField val systemFontFamily: String?,
) : qt1

/** FontFileResourceEntry. */
class st1(
    @JvmField val weight: Int, @JvmField val ttcIndex: Int, @JvmField val resourceId: Int, @JvmField val fileName: String?,
    @JvmField val variationSettings: String?, @JvmField val italic: Boolean,
)

/** FontFamilyFilesResourceEntry. */
class rt1(@JvmField val entries: Array<st1>) : qt1

// ---- kotlinx-datetime's parse result, BouncyCastle's HSS key

/** A parse failure (kind 11): its message and the input. */
class de2(@JvmField val kind: Int, @JvmField val message: String, @JvmField val input: Any?) {
    /** R8 merged WorkManager's WorkLauncherImpl here too: its processor and task executor. */
    @JvmField var processor: zg4? = null
    @JvmField var taskExecutor: zu5? = null

    constructor(processor: zg4, taskExecutor: zu5) : this(0, "", null) {
        this.processor = processor
        this.taskExecutor = taskExecutor
    }

    /** R8 merged Compose's InputMethodManagerImpl here too: its view (CoroutineTask case 0). */
    @JvmField var view: Any? = null

    constructor(view: Any?) : this(0, "", null) {
        this.view = view
    }
}

/** BouncyCastle's HSSPrivateKeyParameters: levels (d), shard (q), index (Y) and limit (X), the level keys (g) and their renewal (h). */
abstract class p42 {
    @JvmField var d = 0
    @JvmField var q = false
    @JvmField var X = 0L
    @JvmField var Y = 0L

    abstract fun g(): List<*>

    abstract fun h(level: Int)
}

/** BouncyCastle's LMSPrivateKeyParameters: its index (i) and its parameters (q, height c). */
abstract class bq2 {
    @JvmField var q: Params? = null

    abstract fun i(): Int

    /** LMSigParameters: the tree height. */
    class Params(@JvmField val c: Int)
}

/** BouncyCastle's ExhaustedPrivateKeyException. */
class tk1(message: String) : org.bouncycastle.pqc.crypto.ExhaustedPrivateKeyException(message)

// ---- material3: Button / TextButton (UiUtils.AnimatedPanel / PanelButton are R8's copies)

/** ButtonColors: container a, content b, disabled container c, disabled content d. */
class v30(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)

/** ButtonElevation, one value (a, in dp). */
class z30(@JvmField val a: Float)

/** ButtonDefaults' content paddings: a Button's (24/8 dp), b a TextButton's (12/8 dp). */
object w30 {
    @JvmField val a = f04(24f, 8f, 24f, 8f)
    @JvmField val b = f04(12f, 8f, 12f, 8f)
}

/** material3's clickable Surface as the compiled button calls it (tonal elevation 0). */
object kt5 {
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long,
        shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: ComposableLambda,
        composer: Composer, changed: Int,
    ) {
        composer.emit {
            Surface(
                onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled, shape = shape,
                color = Color(color.toULong()), contentColor = Color(contentColor.toULong()),
                shadowElevation = shadowElevation.dp, border = border, interactionSource = interactionSource,
                content = { content.invoke(currentComposer, 0) },
            )
        }
    }
}

/** Modifier.semantics(mergeDescendants, properties). */
object fd5 {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as Function1<SemanticsPropertyReceiver, Any?>).invoke(this) }
}

/** MutableInteractionSource(), under its R8 name (foundation's MutableInteractionSourceImpl). */
class kk3 : MutableInteractionSource by androidx.compose.foundation.interaction.MutableInteractionSource()

/** mutableStateListOf() (the interactions seen). */
class zj5 : MutableList<Any?> by mutableStateListOf()

/** Interactions the elevation tells apart (x72 raises the shadow, xf4 does not). */
interface x72 : Interaction

interface xf4 : Interaction

/** Dp, boxed (c the value). */
class s71(@JvmField val c: Float)

/** The Dp vector converter (p57.s) an animatable of s71 takes. */
class rf6(@JvmField val converter: Any?)

/** The elevation's Animatable of s71: its state c. */
class pf(initial: s71, @JvmField val converter: rf6?, threshold: Any?, mask: Int) {
    @JvmField val c = ug(initial)

    /** Animatable.clampToBounds (TaskLambda kind 1, which nothing creates); the bounds are not in the tree. */
    fun b(value: Any?): Any? =
        throw UnsupportedOperationException("pf.b: the Animatable's clampToBounds is not in the tree")
}

/** An Animatable's state: d its value (an s71). */
class ug(initial: Any?) {
    @JvmField val d: MutableState<Any?> = mutableStateOf(initial)
}

/** The interaction collector (kind 12: the button's interactions into the list); its body is not in the tree. */
class i1(@JvmField val source: Any?, @JvmField val target: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = throw UnsupportedOperationException("i1 kind $kind: material3's interaction collector is not in the tree")
}

/** The elevation animation (kind 0: animate the shadow to its target); its body is not in the tree. */
class y30(
    @JvmField val animatable: pf, @JvmField val target: Float, @JvmField val enabled: Boolean, @JvmField val elevation: z30,
    @JvmField val interaction: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = throw UnsupportedOperationException("y30: material3's elevation animation is not in the tree")
}

/** The button's semantics (kind 1); its body is not in the tree. */
class o20(@JvmField val kind: Int) : dx1 {
    override fun a(p0: Any?): Any? = throw UnsupportedOperationException("o20 kind $kind: the semantics body is not in the tree")
}

/** The button's content row (kind 0: content colour, padding, content); its body is not in the tree. */
class b40(@JvmField val contentColor: Long, @JvmField val padding: Any?, @JvmField val content: Any?, @JvmField val kind: Int) : sx1 {
    override fun g(p0: Any?, p1: Any?, p2: Any?): Any? =
        throw UnsupportedOperationException("b40: the button's content row is not in the tree")
}

/** AnimatedPanel's restart lambda. */
class a40(
    @JvmField val onClick: bx1, @JvmField val modifier: Modifier, @JvmField val enabled: Boolean, @JvmField val shape: Shape,
    @JvmField val colors: v30, @JvmField val elevation: z30?, @JvmField val padding: androidx.compose.foundation.layout.PaddingValues,
    @JvmField val content: sx1, @JvmField val changed: Int, @JvmField val defaults: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? {
        UiUtils.AnimatedPanel(onClick, modifier, enabled, shape, colors, elevation, padding, content, p0 as Composer,
            sl2.J(changed or 1), defaults)
        return vh6.a
    }
}

/** PanelButton's restart lambda. */
class kc(
    @JvmField val onClick: bx1, @JvmField val modifier: Modifier, @JvmField val enabled: Boolean, @JvmField val shape: Shape,
    @JvmField val colors: v30, @JvmField val padding: androidx.compose.foundation.layout.PaddingValues, @JvmField val content: sx1,
    @JvmField val changed: Int, @JvmField val defaults: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? {
        UiUtils.PanelButton(onClick, modifier, enabled, shape, colors, padding, content, p0 as Composer,
            sl2.J(changed or 1), defaults)
        return vh6.a
    }
}

// ---- UiUtils' other composables: LabelRow, LayeredContent, rememberHolder

/** A label of LabelRow's list (b its text). */
class g12(@JvmField val b: String)

/** LabelRow's restart lambda (kinds 1 and 2: the empty and the drawn row). */
class zq2(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val labels: List<*>) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? {
        UiUtils.LabelRow(labels, p0 as Composer, sl2.J(changed or 1))
        return vh6.a
    }
}

/** What LayeredContent provides its holder through (a: the provided value). */
interface jk4 {
    fun a(holder: fx): ProvidedValue<*>
}

/** LayeredContent's remembered holder of its default content. */
class fx(@JvmField val content: xh0?)

/** The holder's dispose callback (kind 10); its body is not in the tree. */
class r1(@JvmField val kind: Int, @JvmField val holder: Any?) : dx1 {
    override fun a(p0: Any?): Any? = throw UnsupportedOperationException("r1 kind $kind: the dispose callback is not in the tree")
}

/** LayeredContent's content (kind 0); its body is not in the tree. */
class gx(
    @JvmField val modifier: Modifier, @JvmField val state: MutableState<*>, @JvmField val content: xh0, @JvmField val holder: fx,
    @JvmField val kind: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = throw UnsupportedOperationException("gx: LayeredContent's content is not in the tree")
}

/** LayeredContent's restart lambda (kind 2). */
class sd(@JvmField val modifier: Modifier, @JvmField val provider: jk4, @JvmField val content: xh0, @JvmField val changed: Int, @JvmField val kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? {
        UiUtils.LayeredContent(modifier, provider, content, p0 as Composer, sl2.J(changed or 1))
        return vh6.a
    }
}

/** The state LayeredContent remembers: mutableStateOf(value, policy). */
class u24(value: Any?, policy: SnapshotMutationPolicy<Any?>) : MutableState<Any?> by mutableStateOf(value, policy)

/** TextRange's min (f), max (e), length (d), start, end and equality on the packed range (start high, end low). */
object i86 {
    /** The companion's init marker: the range packers read it, nothing else. */
    @JvmField
    val c: Int = 0

    @JvmStatic
    fun f(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun e(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun d(range: Long): Int = e(range) - f(range)

    /** TextRange.Zero (ParagraphStack). */
    @JvmField
    val EMPTY: Long = 0L

    /** The start of the packed range (high 32 bits). */
    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    /** The end of the packed range (low 32 bits). */
    @JvmStatic
    fun end(range: Long): Int = range.toInt()

    /** Whether two packed ranges are equal. */
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b

    /** TextRange.collapsed: start and end are the same (TaskLambda kind 26). */
    @JvmStatic
    fun c(range: Long): Boolean = start(range) == end(range)
}
