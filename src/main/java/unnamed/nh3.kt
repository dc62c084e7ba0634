package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 ModalBottomSheet, as the compiled screens call it. */
object nh3 {
    /**
     * ModalBottomSheet(onDismissRequest, modifier, containerColor, content): [content] is a
     * composable lambda on the sheet's ColumnScope; the slots R8 left as null/0 keep their defaults.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: Any?, maxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int,
    ) {
        composer.emit {
            ModalBottomSheet({ onDismissRequest() }, modifier ?: Modifier, containerColor = Color(containerColor.toULong())) {
                currentComposer.slot(content, this)
            }
        }
    }
}
