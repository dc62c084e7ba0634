package unnamed

// Throwaway placeholders for other parts' screens (h45 Xtream setup, h46 M3U setup, h47 purchase,
// h48 navigation graph and tab bars, h49 TV main screen, h48 player screen). The lead drops this file.

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

object XtreamSetupScreenKt {
    @Composable @JvmStatic
    fun XtreamSetupScreen(onDone: () -> Unit, onBack: () -> Unit, modifier: Modifier = Modifier, providerId: String? = null, embedded: Boolean = false) {
        TextButton(onClick = onBack, modifier = modifier) { Text("Xtream-Einrichtung (Platzhalter)") }
    }
}

@Composable
fun M3uSetupScreen(onDone: () -> Unit, onBack: () -> Unit, modifier: Modifier = Modifier, providerId: String? = null, embedded: Boolean = false) {
    TextButton(onClick = onBack, modifier = modifier) { Text("M3U-Einrichtung (Platzhalter)") }
}

object PurchaseScreenKt {
    @Composable @JvmStatic
    fun PurchaseScreen(onContinue: () -> Unit, onDone: () -> Unit, modifier: Modifier) {
        TextButton(onClick = onContinue, modifier = modifier) { Text("Kauf (Platzhalter)") }
    }
}

object MainScreen {
    @JvmStatic
    fun renderMainScreen(n: Int, composer: Composer) = composer.emit { Text("TV-Hauptbildschirm (Platzhalter)") }
}

object PlayerScreen {
    @JvmStatic
    fun renderPlayerScreen(modifier: Modifier, composer: Composer, changed: Int) = composer.emit { Text("Player (Platzhalter)", modifier) }
}

class zm(nav: NavHostController, onPairing: bx1, wide: Boolean, onAddSource: bx1, onManage: rx1, kind: Int) : dx1 {
    override fun a(p0: Any?): Any? {
        (p0 as NavGraphBuilder).composable(hk.Live.c) { Text("Live (Platzhalter)") }
        return Unit
    }
}

class xm(destination: Any?, nav: NavHostController, kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {}
}

class ax5(kind: Int, destination: Any?, nav: NavHostController) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
