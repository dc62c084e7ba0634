package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R

/** The first-run choice's skip link: a text button, placed by [alignment] across the column. */
object SkipButton {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(onSkip: () -> Unit, alignment: Alignment.Horizontal, composer: Composer, changed: Int) {
        composer.emit {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = alignment) {
                TextButton(onClick = onSkip) { Text(stringResource(R.string.welcome_skip)) }
            }
        }
    }
}
