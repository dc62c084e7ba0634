package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R

/** The text of the root's dialogs: kind 3 a pending takeover, kind 4 a recording conflict. */
class u1(private val kind: Int, private val subject: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.emit {
            if (kind == 3) {
                val takeover = subject as PendingTakeover
                Text(stringResource(R.string.takeover_text, takeover.title, takeover.channel.name))
            } else {
                val conflict = subject as RecordingConflict
                Text(stringResource(R.string.conflict_text, conflict.channel.name, conflict.title))
            }
        }
    }
}
