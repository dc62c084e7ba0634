/*
 * Draws a settings choice chip: a material3 FilterChip, shown as selected or not, labelled with
 * the given text, that runs the callback when clicked.
 */
package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The settings screen's choice chip: a material3 FilterChip. */
object ButtonContents {
    @JvmStatic
    fun optionChip(text: String, selected: Boolean, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
        // A null modifier becomes the plain Modifier, so the chip takes nothing extra from the
        // caller.
        composer.emit { FilterChip(selected, { onClick.invoke() }, { Text(text) }, modifier ?: Modifier) }
    }
}
