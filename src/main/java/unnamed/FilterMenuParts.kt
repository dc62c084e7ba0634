package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R

// The pieces of the films' filter menus (ItemListRenderer) that the tree did not hold: the entries'
// labels and the number entries' click. A pick hands the filter, as the repository's query takes it
// (OptionalValue), to the menu's content (EventHandler), then closes the menu.

/** The labels of the number and text entries (vm kinds 7 and 8, ActionWrapper). */
object FilterLabels {
    @JvmStatic
    fun text(label: String, composer: Composer) = composer.emit { Text(label) }

    @JvmStatic
    fun rating(value: Int, composer: Composer) = composer.emit { Text(stringResource(R.string.series_filter_rating_value, value)) }
}

/** Kind 3: a text entry's label (the languages). */
class ActionWrapper(private val text: String, @Suppress("UNUSED_PARAMETER") kind: Int) : rx1 {
    /**
     * The action (b) of Compose's AccessibilityAction, which R8 merged under this name (PlayerUtils.getTextLayoutResult
     * reads it); a label lambda holds none.
     */
    @JvmField val b: Any? = null

    override fun i(p0: Any?, p1: Any?): Any {
        FilterLabels.text(text, p0 as Composer)
        return Unit
    }
}

/** A number entry's click: kind 1 a year (IntegerValue), kind 0 a minimum rating (DoubleValue); then the menu closes. */
class yc3(private val content: Transform, private val value: Int, private val close: ActionCompletion, private val kind: Int) : ActionCompletion {
    override fun run(): Any {
        content.apply2(if (kind == 1) IntegerValue(value) else DoubleValue(value.toDouble()))
        close.run()
        return Unit
    }
}
