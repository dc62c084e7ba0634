package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3 TextButton as the compiled screens call it (UiUtils.PanelButton is R8's copy of it):
 * the content is a composable lambda in the button's row. [defaults] bit 1 leaves out the
 * modifier and bit 2 the enabled flag (the button is then enabled); shape, colours and padding
 * stay material3's.
 */
object TextButtons {
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Function3<RowScope, Composer, Int, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = defaults and 4 != 0 || enabled,
            ) { content.invoke(this, currentComposer, 0) }
        }
    }
}
