package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R

/**
 * Kinds 3 and 4: the text of the root's dialogs (a pending takeover, a recording conflict).
 * Kind 16: the recompose callback of MediaScreens.ProgressPanel.
 * Kinds 17 and 18: the label of a filter menu's category / genre entry (ItemListRenderer).
 * Kind 24: the channel diagnostics' details of a channel.
 */
class u1 private constructor(private val kind: Int, private val subject: Any, private val changed: Int) : rx1 {
    constructor(kind: Int, subject: Any) : this(kind, subject, 0)

    constructor(progress: nb3, changed: Int, kind: Int) : this(kind, progress, changed)

    override fun i(p0: Any?, p1: Any?): Any {
        val composer = p0 as Composer
        when (kind) {
            16 -> MediaScreens.ProgressPanel(subject as nb3, composer, sl2.J(changed or 1))
            17 -> composer.emit { Text((subject as Category).name) }
            18 -> composer.emit { Text((subject as GenreRecord).name) }
            24 -> ChannelDiagnosticsParts.details(subject as unnamed.diagnostics.Channel, composer)
            3 -> composer.emit {
                val takeover = subject as PendingTakeover
                Text(stringResource(R.string.takeover_text, takeover.title, takeover.channel.name))
            }
            else -> composer.emit {
                val conflict = subject as RecordingConflict
                Text(stringResource(R.string.conflict_text, conflict.channel.name, conflict.title))
            }
        }
        return Unit
    }
}
