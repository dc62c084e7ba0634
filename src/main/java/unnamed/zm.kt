package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * The navigation host's graph (kind 0): one destination per tab of [hk] plus "pairing". The
 * settings tab gets the root's actions: [onAddSource], [onPair], [onManage] (type, id) and the
 * root's [flag] (true from the rail layout).
 */
class zm(
    private val nav: NavHostController, private val onPair: bx1, private val flag: Boolean, private val onAddSource: bx1,
    private val onManage: rx1, private val kind: Int,
) : dx1 {
    override fun a(p0: Any?): Any {
        val graph = p0 as NavGraphBuilder
        graph.composable(hk.Live.c) {
            PlayerScreen.renderPlayerScreen(Modifier.fillMaxSize(), currentComposer, 6)
            val app = rm.a.current as qm?
            DisposableEffect(app) { onDispose { app?.manager?.saveOnLeave() } }
        }
        graph.composable(hk.Movies.c) {
            MovieScreen(Modifier.fillMaxSize())
            ShowsPlayer(nav)
        }
        graph.composable(hk.Series.c) {
            MediaScreens.SeriesScreen(Modifier.fillMaxSize(), currentComposer, 6)
            ShowsPlayer(nav)
        }
        graph.composable(hk.Search.c) { SearchScreens.SearchScreen(Modifier.fillMaxSize(), currentComposer, 6) }
        graph.composable(hk.Settings.c) {
            SettingsRoute({ nav.popBackStack() }, Modifier.fillMaxSize(), onAddSource, onPair) { type, id -> onManage.invoke(type, id) }
        }
        graph.composable("pairing") { PairingScreens.PairingScreen(bx1 { nav.popBackStack() }, Modifier.fillMaxSize(), currentComposer, 6) }
        return Unit
    }
}

/** A film or episode started from this tab is shown in the player: the Live tab's screen, opened as the tab bar does. */
@Composable
private fun ShowsPlayer(nav: NavHostController) {
    val app = rm.a.current as qm? ?: return
    LaunchedEffect(app) {
        app.manager.vodStarts.collect { open(nav, hk.Live) }
    }
}
