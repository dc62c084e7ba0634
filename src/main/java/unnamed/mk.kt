package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R

/**
 * The buttons of the root's two dialogs: 3/4 record or not when a due recording needs the
 * playback's connection, 5/6 switch (ending the recording) or stay when a zap would end one.
 */
class mk(private val app: qm, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val label = when (kind) {
            3 -> R.string.takeover_record
            4 -> R.string.takeover_skip
            5 -> R.string.conflict_switch
            else -> R.string.conflict_stay
        }
        composer.emit {
            TextButton(onClick = {
                when (kind) {
                    3 -> app.R0.cancelPending(true)
                    4 -> app.R0.cancelPending(false)
                    5 -> app.manager.resolveRecordingConflict(true)
                    else -> app.manager.resolveRecordingConflict(false)
                }
            }) { Text(stringResource(label)) }
        }
    }
}
