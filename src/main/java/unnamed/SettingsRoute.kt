package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The settings screen as the navigation graph shows it: [SettingsScreen]'s column for the app's
 * PlaybackManager (from [rm.a]); system back runs [onBack].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsRoute(onBack: () -> Unit, modifier: Modifier = Modifier) {
    val manager = (rm.a.current as qm?)?.manager
    val body = remember(manager) { SettingsScreen(manager, null, null, null, null) as @Composable () -> Unit }
    BackHandler(onBack = onBack)
    Box(modifier) { body() }
}
