package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.util.Locale
import kotlinx.coroutines.delay

/** The stream info sheet's frame (BitOps.renderSheet): its content on the palette's card colour, in its text colour. */
internal object StreamInfoCard {
    @JvmStatic
    fun show(modifier: Modifier, palette: ThemePalette, content: rx1, composer: Composer) = composer.emit {
        Column(modifier.widthIn(max = 560.dp).background(Color(palette.surfaceCard.toULong())).padding(16.dp)) {
            CompositionLocalProvider(LocalContentColor provides Color(palette.textPrimary.toULong())) { content.i(currentComposer, 0) }
        }
    }
}

/**
 * What the sheet shows of the playing [channel]: its family's variants, whether the choice is the user's, mpv's
 * video bitrate, the delivery rate, the delivered bits per second of the last 60 s (the delivery samples, newest
 * last) and the network timeout.
 */
internal fun streamDetails(manager: PlaybackManager, channel: Channel): MediaDetails {
    val mpv = manager.mpv
    val samples = mpv.deliveryHistory.samples.toList().map { (it.cacheSpeed * 8).toLong().takeIf { bits -> bits > 0 } }
    return MediaDetails(
        manager.familyMembers(channel).ifEmpty { listOf(channel) }, channel, manager.qualityLadder.autoSwitchDisabled,
        mpv.bitrate.takeIf { it > 0 }, mpv.deliveryRate, samples, mpv.appliedOptions["network-timeout"]?.toDoubleOrNull()?.toInt(),
    )
}

/**
 * The player's stream info: a button that opens the sheet (BitOps.renderSheet) over the playing channel, read
 * again each second; "Automatisch" gives the choice back to the quality ladder, a variant plays it
 * (ManualQualityPick).
 */
@Composable
fun StreamInfoButton(channel: Channel, color: Color, modifier: Modifier) {
    val manager = LocalsHolder.playbackManager.current ?: return
    var open by remember { mutableStateOf(false) }
    TextButton({ open = true }, modifier) { Text("Stream-Info", color = color) }
    if (!open) return
    val close = object : ActionCompletion {
        override fun invoke(): Any? = Unit.also { open = false }
    }
    Dialog({ open = false }) {
        val tick by produceState(0) { while (true) { delay(1000); value++ } }
        val details = remember(tick, channel) { streamDetails(manager, channel) }
        val auto = object : ActionCompletion {
            override fun invoke(): Any? = Unit.also { manager.qualityLadder.autoSwitchDisabled = false; open = false }
        }
        val pick = Transform { ManualQualityPick(manager, Transform { manager.playChannel(it as Channel, true) }, it as Channel, close).invoke() }
        BitOps.renderSheet(
            Modifier, SurfacePalette.brush.current as ThemePalette, manager.lastResolution, Locale.getDefault(), auto, details,
            false, null, pick, currentComposer, 0,
        )
    }
}
