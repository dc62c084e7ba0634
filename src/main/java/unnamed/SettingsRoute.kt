package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The settings screen as the navigation graph shows it: the providers ([ProviderList]; editing
 * one goes to [onManage] with its kind and id, for route "manage:<kind>:<id>") above
 * [SettingsScreen]'s column, for the app's PlaybackManager (from [rm.a]); system back runs [onBack].
 * The column's optional buttons run [onBack], then [onAddSource] or [onPair]; each is left out while null.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsRoute(
    onBack: () -> Unit, modifier: Modifier = Modifier, onAddSource: bx1? = null, onPair: bx1? = null,
    onManage: ((type: String, id: String) -> Unit)? = null,
) {
    val manager = (rm.a.current as qm?)?.manager
    val body = remember(manager, onAddSource, onPair) {
        SettingsScreen(manager, bx1 { onBack() }, null, onAddSource, onPair) as @Composable () -> Unit
    }
    BackHandler(onBack = onBack)
    // One scrolling page: the sources, the switch, the settings' column and the about section below it.
    Column(modifier.padding(16.dp).verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp)) {
        if (manager != null) ProviderList(manager, onManage)
        if (manager != null) ExperimentalImportSwitch(manager)
        body()
        AboutSection()
    }
}

/** The switch the pairing import asks for ("Bitte aktiviere sie zuerst in den Einstellungen"), as on the TV. */
@Composable
private fun ExperimentalImportSwitch(manager: PlaybackManager) {
    val on by manager.settings.enabled.collectAsState()
    TextButton(onClick = { ExperimentalSettingChange(manager, on).execute() }) {
        Text("Import über Kopplung (experimentell): " + if (on) "an" else "aus")
    }
}
