package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The stream info sheet's rows (MediaInfoSheet kind 1). [focus] (the row the sheet focuses first) is not used here. */
object ListItems {
    /** A pickable row: its title, an optional second line, a check when [selected]; a click runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ListItem(
        title: String, selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, subtitle: String?, focus: Awaitable?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(onClick != null) { onClick?.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                if (selected) Icon(Icons.Filled.Check, null)
            }
        }
    }

    /** A label and its value on one line. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailRow(label: String, value: String, focus: Awaitable?, composer: Composer, changed: Int) {
        composer.emit {
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                Text(value, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
