/*
 * Passes dialog slots held as untyped objects to material3's AlertDialog, casting each to a
 * composable (Composer, Int) function; DialogTitle is such a slot, showing a string resource.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

/** material3 AlertDialog for the Java holder p57.a: the slots are composable lambdas (Composer, Int). */
object AlertDialogs {
    @JvmStatic
    fun show(onDismiss: () -> Unit, confirmButton: Any, dismissButton: Any?, title: Any?, text: Any?, composer: Composer) {
        composer.emit {
            // A null optional slot stays null, so AlertDialog leaves that part out instead of
            // drawing an empty slot.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { slot(confirmButton) },
                dismissButton = dismissButton?.let { { slot(it) } },
                title = title?.let { { slot(it) } },
                text = text?.let { { slot(it) } },
            )
        }
    }

    /**
     * Calls the slot with the current composer and a changed mask of 0; anything that isn't such a
     * function fails the cast.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any) {
        (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
    }
}

/** A dialog title: the string [id]. */
class DialogTitle(private val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.emit { Text(stringResource(id)) }
    }
}
