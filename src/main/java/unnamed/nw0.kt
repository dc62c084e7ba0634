/*
 * Holds values and static helpers that compiled Java callers reach directly through @JvmField and
 * @JvmStatic. The text values and colour tokens are typed Any, so each reader casts them back to
 * the type it expects. The composable helpers take the caller's Composer and emit material3 or
 * foundation widgets through it; none of them reads the changed flags it is given. The bcprov
 * helpers only hand on to org.bouncycastle.util.Arrays. Every field is a val set once when the
 * object initialises, so nothing here holds mutable state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.tokens.OutlinedTextFieldTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * R8 holder: CompositionLocalProvider, and the media screens' small parts (the search field, the
 * empty-state message and the position text).
 */
object nw0 {
    /** material3's ShapeKeyTokens.CornerFull (the buttons' shape token; Kotlin can't name the internal type). */
    @JvmField val b: Any = ig5.CORNER_FULL

    // The channel diagnostics' button texts ("Alternativen", "Auswählen", "Festlegen", "Neu prüfen", the report) and its
    // details' title.
    @JvmField val c: Any = ResourceTextLambda(9)
    /**
     * d and h are both built as ResourceTextLambda(14), yet each field holds its own instance.
     */
    @JvmField val d: Any = ResourceTextLambda(14)
    @JvmField val e: Any = ResourceTextLambda(12)
    @JvmField val f: Any = ResourceTextLambda(13)
    /**
     * g and k reuse values that ChannelDiagnosticsParts already holds, instead of new
     * ResourceTextLambda instances.
     */
    @JvmField val g: Any = ChannelDiagnosticsParts.reportLabel
    @JvmField val h: Any = ResourceTextLambda(14)
    @JvmField val k: Any = ChannelDiagnosticsParts.title

    // material3's OutlinedTextFieldTokens (ColorSchemeKeyTokens, which Kotlin can't name) as AppUtils.p reads them.
    @JvmField val o: Any = OutlinedTextFieldTokens.CaretColor
    /**
     * Each field holds the token itself, not a resolved colour, so the reader still looks it up in
     * its colour scheme.
     */
    @JvmField val q: Any = OutlinedTextFieldTokens.DisabledInputColor
    @JvmField val r: Any = OutlinedTextFieldTokens.DisabledLabelColor
    @JvmField val s: Any = OutlinedTextFieldTokens.DisabledLeadingIconColor
    @JvmField val t: Any = OutlinedTextFieldTokens.DisabledOutlineColor
    @JvmField val u: Any = OutlinedTextFieldTokens.DisabledSupportingColor
    @JvmField val v: Any = OutlinedTextFieldTokens.DisabledTrailingIconColor
    @JvmField val w: Any = OutlinedTextFieldTokens.ErrorFocusCaretColor
    @JvmField val x: Any = OutlinedTextFieldTokens.ErrorInputColor
    @JvmField val y: Any = OutlinedTextFieldTokens.ErrorLabelColor
    @JvmField val z: Any = OutlinedTextFieldTokens.ErrorLeadingIconColor
    @JvmField val A: Any = OutlinedTextFieldTokens.ErrorOutlineColor
    @JvmField val B: Any = OutlinedTextFieldTokens.ErrorSupportingColor
    @JvmField val C: Any = OutlinedTextFieldTokens.ErrorTrailingIconColor
    @JvmField val D: Any = OutlinedTextFieldTokens.FocusInputColor
    @JvmField val E: Any = OutlinedTextFieldTokens.FocusLabelColor
    @JvmField val F: Any = OutlinedTextFieldTokens.FocusLeadingIconColor
    @JvmField val G: Any = OutlinedTextFieldTokens.FocusOutlineColor
    @JvmField val H: Any = OutlinedTextFieldTokens.FocusSupportingColor
    @JvmField val I: Any = OutlinedTextFieldTokens.FocusTrailingIconColor
    @JvmField val J: Any = OutlinedTextFieldTokens.InputColor
    @JvmField val K: Any = OutlinedTextFieldTokens.InputPlaceholderColor
    @JvmField val L: Any = OutlinedTextFieldTokens.InputPrefixColor
    @JvmField val M: Any = OutlinedTextFieldTokens.InputSuffixColor
    @JvmField val N: Any = OutlinedTextFieldTokens.LabelColor
    @JvmField val O: Any = OutlinedTextFieldTokens.LeadingIconColor
    @JvmField val P: Any = OutlinedTextFieldTokens.OutlineColor
    @JvmField val Q: Any = OutlinedTextFieldTokens.SupportingColor
    @JvmField val R: Any = OutlinedTextFieldTokens.TrailingIconColor

    /** bcprov's Arrays.copyOfRange. */
    @JvmStatic
    fun W(data: ByteArray, from: Int, to: Int): ByteArray = org.bouncycastle.util.Arrays.copyOfRange(data, from, to)

    /** bcprov's Arrays.reverse. */
    @JvmStatic
    fun P0(data: ByteArray): ByteArray = org.bouncycastle.util.Arrays.reverse(data)

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // The cast is erased at run time. A content lambda that expects other argument types
        // therefore fails only when it is called with the current Composer and 0, not at this
        // line.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Any?
        composer.emit { CompositionLocalProvider(value) { body(currentComposer, 0) } }
    }

    /** A one-line search field with a search icon, its label and placeholder. */
    @JvmStatic
    fun h(query: String, onQuery: dx1, label: String, placeholder: String, composer: Composer, changed: Int) {
        // The field is controlled: each edit goes only to onQuery. The caller must pass the new
        // text back in as query, or the field keeps showing the old text.
        composer.emit {
            // The field fills the width with 16 dp of side padding and 8 dp above and below.
            // singleLine keeps the text on one line.
            OutlinedTextField(
                query, { onQuery.invoke(it) }, Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                label = { Text(label) }, placeholder = { Text(placeholder) },
                leadingIcon = { Icon(Icons.Filled.Search, null) }, singleLine = true,
            )
        }
    }

    /** A message centred in the free space (no results, empty catalog). */
    @JvmStatic
    fun e(message: String, composer: Composer, changed: Int) {
        composer.emit {
            // The Box fills only the width, so the message centres horizontally and sits at the
            // top of whatever height the parent gives it.
            Box(Modifier.fillMaxWidth().padding(32.dp), Alignment.Center) {
                // The palette colour is stored as a packed Long and becomes a Color through
                // toULong, the same conversion na2 uses for its tint.
                Text(message, color = Color((SurfacePalette.palette).textMuted.toULong()), style = AppTypography.ChannelSubtitle.style())
            }
        }
    }

    /** A position in seconds as m:ss, or h:mm:ss from an hour on. */
    @JvmStatic
    fun y0(seconds: Int): String {
        // For example, 3725 gives h 1, m 2, s 5, which prints as 1:02:05. 125 gives h 0, m 2, s 5,
        // which prints as 2:05.
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Minutes are zero-padded only when hours lead them. Both branches format with the default
        // locale, because String.format with no locale uses it.
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }

    /** R8 merged bcprov's Arrays.hashCode(int[], 0, len) here too. */
    @JvmStatic
    fun q0(len: Int, data: IntArray): Int = org.bouncycastle.util.Arrays.hashCode(data, 0, len)
}
