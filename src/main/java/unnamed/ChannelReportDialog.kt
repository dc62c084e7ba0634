@file:JvmName("ChannelReportDialog")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A report on a channel: its provider, its name and what does not work (the card the user picked). */
class ReportData(@JvmField val providerId: String?, @JvmField val channelName: String, @JvmField val problem: String)

/** The report's launched block (R8 name; ReportTask launches kind 2 on the refresh scope): it runs [recheckChannel]. */
class sl(
    private val refresher: CatalogRefresher, private val key: String?, private val report: ReportData,
    completion: Continuation<*>?, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { refresher.recheckChannel(key, report) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * The reported channel is checked again: the report goes into the journal, then the channel's provider catalog is
 * read again (its stream address and entry as the provider gives them now).
 */
suspend fun CatalogRefresher.recheckChannel(key: String?, report: ReportData) {
    container.journal.log("channel-report", "Problem gemeldet: ${report.channelName} ($key): ${report.problem}", null)
    report.providerId?.let { refreshCatalog(it, true) }
}

/**
 * "Problem mit diesem Sender?" (ComposeBlock branch 6): the channel, the card that reports it (ReportTask, which
 * counts the report; the dialog then closes) and "Abbrechen". The card has the focus, for the TV's D-pad.
 */
@Composable
fun ChannelReportDialog(manager: PlaybackManager, channel: Channel, onDismiss: () -> Unit) {
    val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
    val problem = stringResource(R.string.channel_report_no_stream)
    val reports = remember { PlaybackContext(0) }
    val focus = remember { FocusRequester() }
    val done = remember(onDismiss) { PanelDone(onDismiss) }
    val report = remember(channel, problem) { ReportTask(manager, channel, ReportData(channel.providerId, channel.name, problem), reports, 0) }
    LaunchedEffect(reports.count) { if (reports.count > 0) onDismiss() }
    LaunchedEffect(focus) { focus.requestFocus() }
    Surface(shape = RoundedCornerShape(16.dp), color = Color(colors.cardBackground.toULong())) {
        Box(Modifier.padding(24.dp)) {
            ComposeBlock(colors, channel, report, focus, done).invoke(currentComposer, 0)
        }
    }
}
