package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/** A browse list's item row (BrowseScreen.bindItem): the entry's name; [onClick] on a click. */
object BrowseRows {
    @JvmStatic
    fun row(entry: ItemEntry, onClick: ActionCompletion, modifier: Modifier, composer: Composer) =
        composer.emit {
            Text(entry.name, modifier.clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp))
        }

    /** FocusRequester.requestFocus() (its JVM name is hidden from Java), as EffectBlock calls it. */
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
