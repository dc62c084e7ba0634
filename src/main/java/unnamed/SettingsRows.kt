package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext

/** A settings row (ComposeLambdaContent case 8): its label at the start, its content block at the end. */
object SettingsRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun settingRow(label: String, content: Any, composer: Composer, changed: Int) {
        composer.emit {
            val text = LocalContentColor.current
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f), color = text, style = AppTypography.ChannelTitle.style())
                (content as @Composable () -> Unit)()
            }
        }
    }
}

/** The settings rows' content blocks: none, for a row that is its label alone. */
object CommonContent {
    @JvmField
    val emptyContent: (Composer, Int) -> Unit = { _, _ -> }
}

/** The version row's content: the version name and its build, focusable through [focus]. */
class InfoRowContent(private val version: String, private val build: String, private val focus: FocusRequester) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit {
        val text = LocalContentColor.current.copy(alpha = 0.7f)
        Text("$version (Build $build)", Modifier.focusRequester(focus).focusable(), color = text)
    }
}

/** The settings' about section (ComposeLambdaContent case 8): the app's version, "Lizenzen" and the footer. */
@Composable
fun AboutSection() {
    val context = LocalContext.current
    val info = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0) }
    val focus = remember { FocusRequester() }
    val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
    val body = ComposeLambdaContent(colors, info.versionName.orEmpty(), info.longVersionCode.toString(), focus, 8)
    p57.n0(-1504129163, body, currentComposer).invoke(currentComposer, 0)
}

/**
 * Back at the main screen (a Back that no screen, panel or route takes) asks "App beenden?" (ComposeLambdaContent case 9)
 * in the app's dialog frame: "Beenden" runs [onExit], "Abbrechen" closes the question. Its Back handler is registered
 * before the screens' own, so theirs come first.
 */
@Composable
fun ExitQuestion(open: MutableState<Boolean>, onExit: () -> Unit, content: @Composable () -> Unit) {
    BackHandler(!open.value) { open.value = true }
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // A Back key that no focused part takes goes to the Back handlers (Compose would only move the focus out).
    Box(Modifier.onKeyEvent { event ->
        if (event.key != Key.Back || dispatcher == null) return@onKeyEvent false
        if (event.type == KeyEventType.KeyDown) dispatcher.onBackPressed()
        true
    }) {
        content()
        if (open.value) ExitDialog(open, onExit)
    }
}

@Composable
private fun ExitDialog(open: MutableState<Boolean>, onExit: () -> Unit) {
    BackHandler { open.value = false }
    val focus = remember { FocusRequester() }
    val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
    val exit = object : ActionCompletion {
        override fun invoke(): Any? = onExit()
    }
    val cancel = object : ActionCompletion {
        override fun invoke(): Any? {
            open.value = false
            return Unit
        }
    }
    we2.g(null, p57.n0(-1302557426, ComposeLambdaContent(colors, exit, focus, cancel, 9), currentComposer), currentComposer, 48, 1)
    LaunchedEffect(Unit) { focus.requestFocus() }
}
