package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The Live tab's channel picker (the sheet's content): picking a channel remembers its key, plays
 * it through the manager (SelectionHandler) and closes the sheet; below the channels, the playing channel's archive
 * (a programme started from it closes the sheet too) and its diagnostics.
 */
class LiveChannelPicker(
    private val channels: List<Channel>, private val current: Channel?, private val selectedId: MutableState<String?>,
    private val app: qm?, private val pickerOpen: MutableState<Boolean>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        composer.emit {
            ChannelPicker(channels, current, {
                Column {
                    ArchiveList(app?.manager, current) { pickerOpen.value = false }
                    // The playing channel's diagnostics, as the TV guide's Info panel shows them.
                    app?.manager?.let { manager -> current?.let { ChannelDiagnosticsSection(it, manager) } }
                }
            }) { channel ->
                // TVAppContent's selectVariant: the sheet lists every variant, so the one picked plays as it is.
                SelectionHandler(app?.manager, selectedId, 1).apply(channel)
                pickerOpen.value = false
            }
        }
    }
}
