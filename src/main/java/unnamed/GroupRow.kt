package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/**
 * A category's row in the category choice (ItemContentLambda id 0): its key and item count, checked when
 * [selected], dimmed when not [visible]; a click hands the key on ([onClick]).
 */
object GroupRow {
    @JvmStatic
    fun render(key: String, count: Int, visible: Boolean, selected: Boolean, onClick: ActionCompletion, composer: Composer, changed: Int) =
        composer.emit {
            Row(
                Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp)
                    .alpha(if (visible) 1f else 0.5f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(selected, null)
                Text(key, Modifier.weight(1f).padding(horizontal = 8.dp))
                Text(count.toString(), style = MaterialTheme.typography.labelSmall)
            }
        }
}
