package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private fun variantLabel(channel: Channel) = channel.qualityLabel ?: channel.name

/**
 * The phone player's quality button: with more than one variant in the channel's family it opens
 * the list of them; a pick (ManualQualityPick) plays that variant and turns the ladder's automatic
 * steps off for the session.
 */
@Composable
fun QualityButton(channel: Channel, modifier: Modifier) {
    val manager = LocalsHolder.playbackManager.current ?: return
    val all by manager.channelsState.collectAsState()
    val family = remember(all, channel) { manager.familyMembers(channel) }
    if (family.size < 2) return
    var open by remember { mutableStateOf(false) }
    Column(modifier) {
        Button({ open = !open }) { Text("Qualität: " + variantLabel(channel)) }
        if (open) {
            val close = object : ActionCompletion {
                override fun invoke(): Any? {
                    open = false
                    return Unit
                }
            }
            for (variant in family) {
                TextButton({ ManualQualityPick(manager, Transform { manager.playChannel(it as Channel, true) }, variant, close).invoke() }) {
                    Text(variantLabel(variant), color = if (variant == channel) Color.Yellow else Color.White)
                }
            }
        }
    }
}

/**
 * The TV menu's quality steps: the playing channel's other variants; a choice (QualityStepChoice)
 * turns the ladder's automatic steps off for the session and plays it through [play].
 */
@Composable
fun QualityChoices(manager: PlaybackManager, channel: Channel, color: Color, play: (Channel) -> Unit) {
    val family = remember(channel) { manager.familyMembers(channel) }
    if (family.size < 2) return
    for (variant in family) {
        if (variant == channel) continue
        TextButton({ QualityStepChoice(manager, Transform { play(it as Channel) }).apply(variant) }) {
            Text("Qualität: " + variantLabel(variant), color = color)
        }
    }
}
