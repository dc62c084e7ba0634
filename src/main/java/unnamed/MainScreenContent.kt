package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import ch.valtevia.player.MainActivity

/**
 * MainActivity's Compose root: provides the UI's application object ([rm.a]) and the app theme,
 * then shows the TV main screen or the phone/tablet root; a Back that neither takes asks whether to leave the app. The phone root has no start effect of
 * its own (the TV screen has), so the graph is started here for it.
 */
class MainScreenContent(
    @Suppress("UNUSED_PARAMETER") manager: PlaybackManager,
    private val activity: MainActivity,
    private val isTv: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.emit { Content() }
    }

    @Composable
    private fun Content() {
        val app = AppUtils.instance.t(activity)
        val palette = SurfacePalette.palette
        val colors = darkColorScheme(
            primary = Color(palette.accent.toULong()),
            onPrimary = Color(palette.focusText.toULong()),
            background = Color(palette.surfacePage.toULong()),
            onBackground = Color(palette.textPrimary.toULong()),
            surface = Color(palette.surfaceCard.toULong()),
            onSurface = Color(palette.textPrimary.toULong()),
            onSurfaceVariant = Color(palette.textSecondary.toULong()),
            error = Color(palette.statusError.toULong()),
        )
        CompositionLocalProvider(rm.a provides app) {
            MaterialTheme(colorScheme = colors) {
                ExitQuestion(remember { mutableStateOf(false) }, activity::finish) {
                    if (isTv) {
                        TvMainScreen.renderMainScreen(0, currentComposer)
                    } else {
                        LaunchedEffect(app) { if (!app.x.value) app.start() }
                        AppRoot.renderAppRoot(0, currentComposer)
                    }
                }
            }
        }
    }
}
