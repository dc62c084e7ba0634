package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Throwaway placeholders for the destinations parts h50/h51 write; the lead drops this file.
@Composable fun MoviesDestination(modifier: Modifier) = Text("Filme", modifier)
@Composable fun SeriesDestination(modifier: Modifier) = Text("Serien", modifier)
@Composable fun SearchDestination(modifier: Modifier) = Text("Suche", modifier)
@Composable fun SettingsDestination(onAddSource: () -> Unit, onPair: () -> Unit, onManage: (String, String) -> Unit, flag: Boolean, modifier: Modifier) =
    Text("Einstellungen", modifier)
@Composable fun PairingDestination(onBack: () -> Unit, modifier: Modifier) = Text("Koppeln", modifier)

